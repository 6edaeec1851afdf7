/*
 * Gives typed access to the item_old layout: its root AutoLinearLayout, also exposed as llMain,
 * and a single text view, tvName. Both inflate overloads end in bind, which also serves as the
 * entry point for a view tree inflated elsewhere.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemOldBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ItemOldBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout llMain,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater uses parent only to build the root's
    // layout params; when attachToParent is true the caller must pass a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AutoLinearLayout llMain = (AutoLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llMain are passed here as the same reference.
      return new ItemOldBinding((AutoLinearLayout) rootView, llMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
