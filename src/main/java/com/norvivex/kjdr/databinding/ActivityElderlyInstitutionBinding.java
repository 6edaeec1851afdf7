/*
 * Binds the activity_elderly_institution layout to a back image and an AllShowGridView under an
 * AutoLinearLayout root. inflate creates the tree and delegates to bind, which finds each child by
 * id and throws on the first one that is missing.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the two views of activity_elderly_institution. Every field is non-null once bind has returned.
 */
public final class ActivityElderlyInstitutionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AllShowGridView gvApply;

  private ActivityElderlyInstitutionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull AllShowGridView gvApply) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderlyInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderlyInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and addView attaches it only when requested. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_elderly_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderlyInstitutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // back is looked up first, then gvApply. The break leaves id at whichever of the two was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      AllShowGridView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout. Any other root type throws a
      // ClassCastException.
      return new ActivityElderlyInstitutionBinding((AutoLinearLayout) rootView, back, gvApply);
    }
    // For example, a missing gvApply produces a message naming the full resource name of
    // R.id.gvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
