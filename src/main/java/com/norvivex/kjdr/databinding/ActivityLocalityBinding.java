/*
 * Wraps the activity_locality layout, whose root is the only view kept; inflate and bind both lead
 * to a private constructor that stores that root for getRoot.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Root of activity_locality, which has no child the screen looks up.
 */
public final class ActivityLocalityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ActivityLocalityBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds root to parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalityBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else in bind touches rootView before the cast, which
    // would let null through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here.
    return new ActivityLocalityBinding((AutoLinearLayout) rootView);
  }
}
