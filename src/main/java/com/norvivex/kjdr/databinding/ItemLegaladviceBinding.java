/*
 * Wraps a view tree inflated from item_legaladvice and exposes its two image views and two text
 * views as fields. inflate creates the tree and always passes it through bind, which finds each
 * child by id in a fixed order and stops at the first one that is absent. Each field is final and
 * set once in the private constructor, so a binding instance stays tied to the one tree it was
 * built from.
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

public final class ItemLegaladviceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView tvName;

  private ItemLegaladviceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView jianjie, @NonNull ImageView phone, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.jianjie = jianjie;
    this.phone = phone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegaladviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegaladviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legaladvice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegaladviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view; for example, if iv_icon is found but jianjie
    // is not, the message ends with the resource name of jianjie.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.jianjie;
      TextView jianjie = rootView.findViewById(id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLegaladviceBinding((AutoLinearLayout) rootView, ivIcon, jianjie, phone,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
