/*
 * Gives typed access to the two images of the activity_recommended layout, back and erweima.
 * Inflating hands the tree to bind. bind looks each image up once and throws naming the first that
 * is absent, so a binding never holds null fields. getRoot returns the top view, which must be an
 * AutoLinearLayout.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityRecommendedBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView erweima;

  private ActivityRecommendedBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView erweima) {
    this.rootView = rootView;
    this.back = back;
    this.erweima = erweima;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root. If asked, it is added to
    // the parent in the next step.
    View root = inflater.inflate(R.layout.activity_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is back, then erweima. A layout lacking both reports back.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.erweima;
      // Must be an ImageView. Another widget class under this id throws ClassCastException rather
      // than being treated as missing.
      ImageView erweima = (ImageView) rootView.findViewById(id);
      if (erweima == null) {
        break missingId;
      }

      // Both views were found. The caller gets the binding only after both checks pass.
      return new ActivityRecommendedBinding((AutoLinearLayout) rootView, back, erweima);
    }
    // The failed step's id becomes a package:id/entry string. For example, a missing erweima gives
    // a message ending in id/erweima.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
