/*
 * Binds the activity_elderly_information_info layout to two typed image views, back and img, under
 * an AutoLinearLayout root. inflate builds the tree and calls bind, which finds both by id and
 * throws if either is missing.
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

/**
 * Holds the two views of activity_elderly_information_info. Every field is non-null once bind has returned.
 */
public final class ActivityElderlyInformationInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  private ActivityElderlyInformationInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView img) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderlyInformationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderlyInformationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent afterwards if asked. In that
    // case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_elderly_information_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderlyInformationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // back is checked before img, so when both are absent the message names back.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws.
      return new ActivityElderlyInformationInfoBinding((AutoLinearLayout) rootView, back, img);
    }
    // getResourceName turns the failed id, for example R.id.img, into its full "package:id/img"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
