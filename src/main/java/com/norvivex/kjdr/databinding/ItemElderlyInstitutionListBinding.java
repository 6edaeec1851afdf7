/*
 * Binds the item_elderly_institution_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which resolves ivIcon, tvAdd and tvName by ID in that order and keeps
 * them, with the root, as final fields. bind can also be called on an existing root holding those
 * three children.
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

public final class ItemElderlyInstitutionListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  private ItemElderlyInstitutionListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElderlyInstitutionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElderlyInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the item root instead of the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_elderly_institution_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElderlyInstitutionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so if iv_icon resolves but tv_add does not, the exception
    // names tv_add and tv_name is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires an AutoLinearLayout root; any other type throws ClassCastException.
      return new ItemElderlyInstitutionListBinding((AutoLinearLayout) rootView, ivIcon, tvAdd,
          tvName);
    }
    // Reached only by a break; the numeric ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
