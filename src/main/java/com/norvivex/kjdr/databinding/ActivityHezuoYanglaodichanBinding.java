/*
 * Binds the activity_hezuo_yanglaodichan layout, exposing an AutoLinearLayout root and the
 * ImageViews back and img. Both inflate paths end in bind, which can also wrap a view inflated
 * elsewhere. bind requires back and img in that order before it calls the private constructor. A
 * missing view turns into a NullPointerException carrying its resource name.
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
 * 养老地产
 */
public final class ActivityHezuoYanglaodichanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  private ActivityHezuoYanglaodichanBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityHezuoYanglaodichanBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the three-argument overload neither uses parent layout params
    // nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoYanglaodichanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hezuo_yanglaodichan, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoYanglaodichanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups stop at the first null result; with back missing, img is not searched and the
    // message names back.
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

      return new ActivityHezuoYanglaodichanBinding((AutoLinearLayout) rootView, back, img);
    }
    // The message is the fixed prefix followed by the name that getResourceName gives for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
