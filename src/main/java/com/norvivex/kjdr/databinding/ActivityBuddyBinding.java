/*
 * Binds the activity_buddy layout to three ImageViews, back, iv_chengshi and iv_shengji, under an
 * AutoLinearLayout root. bind finds each by ID and throws a NullPointerException with the ID's
 * resource name at the first one absent, so a returned binding has all three set.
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

public final class ActivityBuddyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivChengshi;

  @NonNull
  public final ImageView ivShengji;

  private ActivityBuddyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivChengshi, @NonNull ImageView ivShengji) {
    this.rootView = rootView;
    this.back = back;
    this.ivChengshi = ivChengshi;
    this.ivShengji = ivShengji;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate first without attaching, so bind gets the layout root and not the parent; addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuddyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // Reached only if back was found; if iv_chengshi is absent, id already holds its ID when the
      // break jumps to the error path.
      id = R.id.iv_chengshi;
      ImageView ivChengshi = rootView.findViewById(R.id.iv_chengshi);
      if (ivChengshi == null) {
        break missingId;
      }

      id = R.id.iv_shengji;
      ImageView ivShengji = rootView.findViewById(R.id.iv_shengji);
      if (ivShengji == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoLinearLayout.
      return new ActivityBuddyBinding((AutoLinearLayout) rootView, back, ivChengshi, ivShengji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
