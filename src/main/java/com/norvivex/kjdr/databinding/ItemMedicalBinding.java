/*
 * Binds the item_medical layout, whose root AutoLinearLayout is exposed both as the root and as
 * llMain, plus one text view. inflate produces the tree and bind checks it, throwing when tv_name
 * cannot be found.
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

public final class ItemMedicalBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ItemMedicalBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root itself cast, not a lookup, so it has no null check and is the same
      // object getRoot returns; a root of any other view type fails here with a
      // ClassCastException.
      AutoLinearLayout llMain = (AutoLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMedicalBinding((AutoLinearLayout) rootView, llMain, tvName);
    }
    // Reached only through the break above, so id is R.id.tv_name; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
