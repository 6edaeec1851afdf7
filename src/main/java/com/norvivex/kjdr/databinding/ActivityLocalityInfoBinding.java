/*
 * Wraps the activity_locality_info layout and keeps only its root; the inflate overloads inflate
 * without attaching and pass the result to bind, which checks and casts it.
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
 * Root of activity_locality_info, which has no child the screen looks up.
 */
public final class ActivityLocalityInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ActivityLocalityInfoBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while attach is false gives root matching layout params
    // without adding it to parent.
    View root = inflater.inflate(R.layout.activity_locality_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalityInfoBinding bind(@NonNull View rootView) {
    // A null cast would succeed in Java, so this check is what keeps getRoot from ever returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityLocalityInfoBinding((AutoLinearLayout) rootView);
  }
}
