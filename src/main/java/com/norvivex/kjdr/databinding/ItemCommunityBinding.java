/*
 * Binds the item_community layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind, which finds the avatar, btToupiao, cover, depict and nickName
 * children by ID and keeps them, with the root, in final fields. bind can also be called directly
 * on a root inflated elsewhere.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btToupiao;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView depict;

  @NonNull
  public final TextView nickName;

  private ItemCommunityBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView btToupiao, @NonNull ImageView cover, @NonNull TextView depict,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btToupiao = btToupiao;
    this.cover = cover;
    this.depict = depict;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found: if avatar
    // and btToupiao resolve but cover is null, the message names cover, and depict and nickName
    // are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt_toupiao;
      TextView btToupiao = rootView.findViewById(id);
      if (btToupiao == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.depict;
      TextView depict = rootView.findViewById(id);
      if (depict == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ItemCommunityBinding((AutoLinearLayout) rootView, avatar, btToupiao, cover,
          depict, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
