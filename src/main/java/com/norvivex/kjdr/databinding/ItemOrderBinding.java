/*
 * Binds the item_order layout, exposing a cover image, a check box, price and title texts, a
 * commodityNum text and two more text views named jia and jian, plus the root as llMain. bind
 * resolves the children one by one in the order of the field list and gives up at the first id not
 * found, so a caller gets either a binding with every view present or a NullPointerException.
 * inflate is a shortcut that inflates the layout and then calls bind.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView commodityNum;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CheckBox default1;

  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  /**
   * Points at the same AutoLinearLayout as rootView; bind sets it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final AutoLinearLayout llMain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemOrderBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView commodityNum,
      @NonNull ImageView cover, @NonNull CheckBox default1, @NonNull TextView jia,
      @NonNull TextView jian, @NonNull AutoLinearLayout llMain, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commodityNum = commodityNum;
    this.cover = cover;
    this.default1 = default1;
    this.jia = jia;
    this.jian = jian;
    this.llMain = llMain;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commodityNum;
      TextView commodityNum = rootView.findViewById(id);
      if (commodityNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.default1;
      // findViewById is generic, so the CheckBox type is inferred from the assignment; if the view
      // with this id is of another type, the cast fails with a ClassCastException rather than the
      // missing-view exception.
      CheckBox default1 = rootView.findViewById(id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.jia;
      TextView jia = rootView.findViewById(id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = rootView.findViewById(id);
      if (jian == null) {
        break missingId;
      }

      AutoLinearLayout llMain = (AutoLinearLayout) rootView;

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

      return new ItemOrderBinding((AutoLinearLayout) rootView, commodityNum, cover, default1, jia,
          jian, llMain, price, title);
    }
    // id holds whichever lookup was tried last; for example, with everything up to jia found but
    // jian missing, the message names jian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
