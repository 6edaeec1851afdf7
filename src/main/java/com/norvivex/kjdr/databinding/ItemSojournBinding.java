/*
 * Binds the item_sojourn layout, exposing an add text view, a cover image, and price and title
 * texts. inflate turns the resource into a view tree and passes it to bind, which finds the four
 * children by id in turn and stops at the first missing one.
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

public final class ItemSojournBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemSojournBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView cover, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.cover = cover;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSojournBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSojournBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sojourn, parent, false);
    // addView runs before bind, so the root is already in parent if a lookup then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSojournBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check share one exit: break skips the return, and the
    // code after the block reports the id that was being tried.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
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

      return new ItemSojournBinding((AutoLinearLayout) rootView, add, cover, price, title);
    }
    // For instance, with add and cover present but price absent, id is R.id.price when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
