/*
 * Binds the item_fitment layout to typed fields. inflate turns the layout into a view tree and
 * calls bind, which resolves cover, depict, price and title by ID in that order and keeps them
 * beside the root as final fields. bind also works on a root inflated by other code, as long as
 * all four IDs are present.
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

public final class ItemFitmentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView depict;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemFitmentBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView depict, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.depict = depict;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the item root rather than the parent; attaching is
    // a separate addView.
    View root = inflater.inflate(R.layout.item_fitment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step overwrites id before searching, so the first failure wins: with cover and depict
    // found but price null, the exception names price and title is skipped.
    missingId: {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemFitmentBinding((AutoLinearLayout) rootView, cover, depict, price, title);
    }
    // Reached only through a break; the numeric ID becomes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
