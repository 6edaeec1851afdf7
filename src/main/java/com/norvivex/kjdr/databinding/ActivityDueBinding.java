/*
 * Wraps the root AutoLinearLayout of activity_due and exposes no child views. inflate builds the
 * tree and bind checks the root and casts it.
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
 * Root of activity_due, which has no child the screen looks up.
 */
public final class ActivityDueBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ActivityDueBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent only when asked. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDueBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no child ids to check here. A null root is the only
    // failure reported by message, and the text "rootView" names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root that is not an AutoLinearLayout throws a ClassCastException at this cast.
    return new ActivityDueBinding((AutoLinearLayout) rootView);
  }
}
