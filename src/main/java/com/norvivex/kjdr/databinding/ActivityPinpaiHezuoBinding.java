/*
 * Exposes the back ImageView and an AllShowGridView of one layout through a binding whose root is
 * an AutoLinearLayout. Both inflate overloads end in bind, which resolves the two ids and either
 * returns a fully populated binding or throws naming the first id it could not find.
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

public final class ActivityPinpaiHezuoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AllShowGridView gvApply;

  private ActivityPinpaiHezuoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull AllShowGridView gvApply) {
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
  public static ActivityPinpaiHezuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinpaiHezuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachment, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pinpai_hezuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinpaiHezuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The resource id is gv_apply while the field is gvApply; the lookup goes by the id, so
      // renaming the field does not change which view is found.
      id = R.id.gv_apply;
      AllShowGridView gvApply = (AllShowGridView) rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      return new ActivityPinpaiHezuoBinding((AutoLinearLayout) rootView, back, gvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
