/*
 * Binds fragment_gouwuche, a RelativeLayout screen, to eleven child views: two ImageViews, a
 * RecyclerView, a nested RelativeLayout, two LinearLayouts and five TextViews. inflate creates the
 * tree and passes it to bind. bind looks up each child by id in a fixed order, stops at the first
 * one missing and throws with its resource name; otherwise it passes all eleven to the private
 * constructor. Because construction happens only through bind, every public field is non-null once
 * a binding exists.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;

public final class FragmentGouwucheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckedAll;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDeleteGoods;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are stored as given. bind is the only caller and supplies them in declaration order,
   * so adding a field needs a matching parameter and a matching lookup in bind.
   */
  private FragmentGouwucheBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckedAll, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayout layEdit, @NonNull LinearLayout layEmpty,
      @NonNull RecyclerView rvStore, @NonNull ImageView search, @NonNull TextView tvCheckedAll,
      @NonNull TextView tvDeleteGoods, @NonNull TextView tvEdit, @NonNull TextView tvSettlement,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCheckedAll = ivCheckedAll;
    this.layBottom = layBottom;
    this.layEdit = layEdit;
    this.layEmpty = layEmpty;
    this.rvStore = rvStore;
    this.search = search;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDeleteGoods = tvDeleteGoods;
    this.tvEdit = tvEdit;
    this.tvSettlement = tvSettlement;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RelativeLayout root for bind to cast. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_gouwuche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGouwucheBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order, and the first null breaks out with id unchanged. The message
    // therefore reports only the earliest missing view: if lay_edit and tv_total are both absent,
    // only lay_edit is named.
    missingId: {
      id = R.id.iv_checked_all;
      ImageView ivCheckedAll = rootView.findViewById(id);
      if (ivCheckedAll == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = rootView.findViewById(id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      // The search id also appears in the home and mall bindings. findViewById searches only under
      // this rootView, so it resolves to this layout's view.
      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_checked_all;
      TextView tvCheckedAll = rootView.findViewById(id);
      if (tvCheckedAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_goods;
      TextView tvDeleteGoods = rootView.findViewById(id);
      if (tvDeleteGoods == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = rootView.findViewById(id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentGouwucheBinding((RelativeLayout) rootView, ivCheckedAll, layBottom,
          layEdit, layEmpty, rvStore, search, tvCheckedAll, tvDeleteGoods, tvEdit, tvSettlement,
          tvTotal);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
