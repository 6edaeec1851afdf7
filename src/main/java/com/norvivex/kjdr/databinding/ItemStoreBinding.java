/*
 * Binds the item_store layout, whose root must be a LinearLayout, to typed references for its
 * check image, goods RecyclerView and store-name text. Callers either inflate a fresh layout
 * through one of the inflate overloads or pass an already inflated view to bind. Both routes end
 * in bind, which resolves each child once so holders can read the public fields without repeated
 * lookups.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedStore;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedStore,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivCheckedStore = ivCheckedStore;
    this.rvGoods = rvGoods;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view yet. The view is added below only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first absent view; for
    // example, a missing rv_goods leaves id at R.id.rv_goods.
    int id;
    missingId: {
      id = R.id.iv_checked_store;
      ImageView ivCheckedStore = rootView.findViewById(id);
      if (ivCheckedStore == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemStoreBinding((LinearLayout) rootView, ivCheckedStore, rvGoods, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
