/*
 * Binds the item_good layout to typed fields. Unlike most item bindings, its root is a plain
 * LinearLayout. inflate builds the view tree and passes the root to bind, which looks up nine
 * children in a fixed order: two images (ivCheckedGoods, ivGoods) and seven text views covering
 * name, colour, size, count, price and the increase and reduce controls. All are stored as final
 * fields with the root. Callers may also call bind directly on a root inflated elsewhere, provided
 * it holds all nine IDs.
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
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;

/**
 * Exposes each child as a public final field, so callers reach views directly and cannot rebind
 * them to other views later.
 */
public final class ItemGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSize;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIncreaseGoodsNum;

  @NonNull
  public final TextView tvReduceGoodsNum;

  private ItemGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedGoods,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodColor, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSize, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvIncreaseGoodsNum, @NonNull TextView tvReduceGoodsNum) {
    this.rootView = rootView;
    this.ivCheckedGoods = ivCheckedGoods;
    this.ivGoods = ivGoods;
    this.tvGoodColor = tvGoodColor;
    this.tvGoodName = tvGoodName;
    this.tvGoodSize = tvGoodSize;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIncreaseGoodsNum = tvIncreaseGoodsNum;
    this.tvReduceGoodsNum = tvReduceGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each of the nine lookups, so a break always reports the first missing view
    // in order: if the two images and tv_good_color resolve but tv_good_name is null, the message
    // names tv_good_name and the remaining five are never searched.
    missingId: {
      id = R.id.iv_checked_goods;
      ImageView ivCheckedGoods = rootView.findViewById(id);
      if (ivCheckedGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = rootView.findViewById(id);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_size;
      TextView tvGoodSize = rootView.findViewById(id);
      if (tvGoodSize == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_increase_goods_num;
      TextView tvIncreaseGoodsNum = rootView.findViewById(id);
      if (tvIncreaseGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce_goods_num;
      TextView tvReduceGoodsNum = rootView.findViewById(id);
      if (tvReduceGoodsNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemGoodBinding((LinearLayout) rootView, ivCheckedGoods, ivGoods, tvGoodColor,
          tvGoodName, tvGoodSize, tvGoodsNum, tvGoodsPrice, tvIncreaseGoodsNum, tvReduceGoodsNum);
    }
    // Only reached by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
