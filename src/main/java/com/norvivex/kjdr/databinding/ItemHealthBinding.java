/*
 * Binds the item_health layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which resolves cover, full, price, sales and title by ID and keeps them with the root in
 * final fields. The instance holds no other state, and bind can also wrap a root inflated
 * elsewhere if all five IDs exist.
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

public final class ItemHealthBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView full;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView title;

  private ItemHealthBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView full, @NonNull TextView price, @NonNull TextView sales,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.full = full;
    this.price = price;
    this.sales = sales;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the item's root, not the parent, which
    // is the view bind searches.
    View root = inflater.inflate(R.layout.item_health, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order cover, full, price, sales, title fixes which ID is reported: if cover and full
    // resolve but price is null, the message names price and sales and title go unchecked.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.full;
      TextView full = rootView.findViewById(id);
      if (full == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is an AutoLinearLayout.
      return new ItemHealthBinding((AutoLinearLayout) rootView, cover, full, price, sales, title);
    }
    // Reached only by a break; id is resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
