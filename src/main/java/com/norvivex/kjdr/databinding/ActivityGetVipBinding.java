/*
 * Binds the activity_get_vip layout's back and img ImageViews, cb_login CheckBox and pay Button to
 * non-null fields under an AutoLinearLayout root. inflate builds the layout, adds it to a parent
 * only on request and passes the root to bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing one, so an instance exists only when every view is
 * present.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGetVipBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Only the CheckBox reference is held here; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button pay;

  private ActivityGetVipBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbLogin, @NonNull ImageView img, @NonNull Button pay) {
    this.rootView = rootView;
    this.back = back;
    this.cbLogin = cbLogin;
    this.img = img;
    this.pay = pay;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflate call so that root is the layout root rather than parent;
    // the addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      // Runs only once all four lookups have found a view; the cast throws ClassCastException if
      // rootView is some other layout type.
      return new ActivityGetVipBinding((AutoLinearLayout) rootView, back, cbLogin, img, pay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
