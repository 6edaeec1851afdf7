/*
 * Binds the activity_hezuo_tutechan layout, exposing an AutoLinearLayout root and the ImageViews
 * back and img. inflate inflates the layout and passes the root to bind. bind looks up the two
 * views in order and then calls the private constructor. If either view is missing, no instance is
 * created and a NullPointerException names the first missing id.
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
 * 土特产
 */
public final class ActivityHezuoTutechanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  private ActivityHezuoTutechanBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView img) {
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
  public static ActivityHezuoTutechanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, this overload suits setting an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoTutechanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent only influences layout params and attaching is left
    // to the next check.
    View root = inflater.inflate(R.layout.activity_hezuo_tutechan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoTutechanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving the block by break skips the return and falls through to the throw, with id set to
    // the failed lookup.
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

      // The cast fails with ClassCastException unless the inflated top view is an
      // AutoLinearLayout.
      return new ActivityHezuoTutechanBinding((AutoLinearLayout) rootView, back, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
