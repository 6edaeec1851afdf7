/*
 * Binds the progress_dialog layout, an AutoLinearLayout root holding a countdown TextView and a
 * RotateImageView for loading, so dialog code can inflate it and reach both views directly. Both
 * inflate overloads end in bind, which checks count_down first and loadingIv second. It throws an
 * error naming the first view that is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.RotateImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RotateImageView loadingIv;

  private ProgressDialogBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView countDown,
      @NonNull RotateImageView loadingIv) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout parameters only. Attaching is left to the branch below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_down;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      // The generic findViewById casts at this assignment, so a plain ImageView under this ID
      // would throw ClassCastException rather than break to the missing-ID error.
      RotateImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      return new ProgressDialogBinding((AutoLinearLayout) rootView, countDown, loadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
