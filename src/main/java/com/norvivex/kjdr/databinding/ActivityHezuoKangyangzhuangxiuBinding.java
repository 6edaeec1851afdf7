/*
 * Binds the activity_hezuo_kangyangzhuangxiu layout, exposing its AutoLinearLayout root and two
 * ImageViews, back and img. inflate calls bind, and bind checks back and then img before it builds
 * the instance through the private constructor. So an instance exists only when both views were
 * found.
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
 * 康养装修
 */
public final class ActivityHezuoKangyangzhuangxiuBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  private ActivityHezuoKangyangzhuangxiuBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityHezuoKangyangzhuangxiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoKangyangzhuangxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the boolean below alone decides whether it is added to
    // parent.
    View root = inflater.inflate(R.layout.activity_hezuo_kangyangzhuangxiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoKangyangzhuangxiuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If back is missing, the block exits with id equal to R.id.back and img is never looked up.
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

      // Casting the root to AutoLinearLayout throws ClassCastException if the layout's top view
      // has another type.
      return new ActivityHezuoKangyangzhuangxiuBinding((AutoLinearLayout) rootView, back, img);
    }
    // getResourceName expands the int id into its package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
