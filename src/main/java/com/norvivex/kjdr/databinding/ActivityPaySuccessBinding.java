/*
 * Binds a small layout with an AutoLinearLayout root and two required children, the back ImageView
 * and the wancheng Button. inflate creates the tree and forwards to bind, which checks both ids in
 * turn and throws if either is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button wancheng;

  private ActivityPaySuccessBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button wancheng) {
    this.rootView = rootView;
    this.back = back;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, because the new root is
    // added to it on the next line.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // If back is found but wancheng is not, the break leaves id at wancheng's id, which the
    // exception below reports.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.wancheng;
      Button wancheng = (Button) rootView.findViewById(id);
      if (wancheng == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be an AutoLinearLayout.
      return new ActivityPaySuccessBinding((AutoLinearLayout) rootView, back, wancheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
