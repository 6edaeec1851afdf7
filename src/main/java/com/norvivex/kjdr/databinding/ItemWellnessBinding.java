/*
 * Binds the item_wellness layout, exposing its AutoLinearLayout root both through getRoot and as
 * llMain, alongside a name TextView. Inflation delegates to bind, which performs a single lookup
 * for tv_name and raises an error naming that ID if it is absent.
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

public final class ItemWellnessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a child
   * lookup. Changes made through either reference affect the one view.
   */
  @NonNull
  public final AutoLinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ItemWellnessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llMain, @NonNull TextView tvName) {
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
  public static ItemWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the llMain view
      AutoLinearLayout llMain = (AutoLinearLayout) rootView;

      // The cast just above runs first, so a root of the wrong type throws ClassCastException
      // before tv_name is ever searched.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWellnessBinding((AutoLinearLayout) rootView, llMain, tvName);
    }
    // Only reached through the break above, so id is R.id.tv_name and the message ends with that
    // resource's full name in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
