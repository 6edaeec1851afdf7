/*
 * Binds the activity_about_us layout to typed fields: inflate builds the view tree and hands it to
 * bind, which finds back, bt_yuyue and img under the root. A missing view stops binding with a
 * NullPointerException naming its ID, so callers get either all fields set or no object.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final ImageView img;

  private ActivityAboutUsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching happens
    // below, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the first missing ID in id; if bt_yuyue
    // is absent, img is never searched and bt_yuyue is reported.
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

      return new ActivityAboutUsBinding((AutoLinearLayout) rootView, back, btYuyue, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
