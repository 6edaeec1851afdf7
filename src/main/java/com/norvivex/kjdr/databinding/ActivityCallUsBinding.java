/*
 * Binds the activity_call_us layout: the inflate overloads create the views, and bind collects
 * back, bt_yuyue and img into final fields beside the root. Lookups run in a fixed order, and the
 * first one that returns null ends binding with a NullPointerException, so no half-filled instance
 * is returned.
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

public final class ActivityCallUsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final ImageView img;

  private ActivityCallUsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btYuyue, @NonNull ImageView img) {
    this.rootView = rootView;
    this.back = back;
    this.btYuyue = btYuyue;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the explicit addView;
    // a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_yuyue;
      Button btYuyue = rootView.findViewById(R.id.bt_yuyue);
      if (btYuyue == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCallUsBinding((AutoLinearLayout) rootView, back, btYuyue, img);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
