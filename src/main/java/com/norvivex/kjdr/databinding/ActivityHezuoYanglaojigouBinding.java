/*
 * Binds the activity_hezuo_yanglaojigou layout, exposing an AutoLinearLayout root and the
 * ImageViews back and img. inflate inflates the layout unattached, optionally adds it to parent,
 * and then calls bind. bind confirms that both children exist before it calls the private
 * constructor, so no instance ever holds a null view. Otherwise bind throws a NullPointerException
 * naming the missing id.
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
 * 养老机构
 */
public final class ActivityHezuoYanglaojigouBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  /**
   * Only bind reaches this private constructor, and it passes views already checked to be
   * non-null.
   */
  private ActivityHezuoYanglaojigouBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityHezuoYanglaojigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoYanglaojigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_hezuo_yanglaojigou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoYanglaojigouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id always matches the view just searched, so a break reports exactly that view, whether back
    // or img.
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

      // The root must be an AutoLinearLayout for this cast, matching the type that getRoot
      // returns.
      return new ActivityHezuoYanglaojigouBinding((AutoLinearLayout) rootView, back, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
