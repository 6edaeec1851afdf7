/*
 * Binds the activity_hezuo_shangmenfuwu layout, exposing its AutoLinearLayout root and the
 * ImageViews back and img. Both inflate overloads go through bind. bind looks up back and then
 * img, and only if both are present does it call the private constructor. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
 * 上门服务
 */
public final class ActivityHezuoShangmenfuwuBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  private ActivityHezuoShangmenfuwuBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityHezuoShangmenfuwuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoShangmenfuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hezuo_shangmenfuwu, parent, false);
    if (attachToParent) {
      // addView is only called when attachToParent is true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoShangmenfuwuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. If img
    // alone is missing, it holds R.id.img.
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

      // Both children were found, so the root can be cast and wrapped.
      return new ActivityHezuoShangmenfuwuBinding((AutoLinearLayout) rootView, back, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
