/*
 * Provides typed access to the back, bt_yuyue and img views of layout activity_vip_yanglao.
 * inflate builds the tree, and bind resolves the three IDs in that order and stores them in final
 * fields. A missing ID throws a NullPointerException that names it.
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

public final class ActivityVipYanglaoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final ImageView img;

  private ActivityVipYanglaoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityVipYanglaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipYanglaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_yanglao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipYanglaoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged, so the error path knows which ID failed. If
    // img alone is absent, back and bt_yuyue are found and the message names img.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_yuyue;
      Button btYuyue = rootView.findViewById(id);
      if (btYuyue == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new ActivityVipYanglaoBinding((AutoLinearLayout) rootView, back, btYuyue, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
