/*
 * Holds the views of the dialog_buy_gouwuche layout: a pay button, a close image, detail,
 * loginPhone and name texts, and the llAdd and llSelectAdd containers. It is a reduced form of the
 * dialog_buy set, with no cover, price or count views. inflate creates the tree and passes its
 * root to bind. bind checks the seven ids in order and constructs the binding only after every one
 * is found. Otherwise it throws with the name of the first id that is missing.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBuyGouwucheBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Set by the constructor and never reassigned; non-null because bind checks it first.
   */
  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detail;

  @NonNull
  public final AutoLinearLayout llAdd;

  @NonNull
  public final AutoLinearLayout llSelectAdd;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final TextView name;

  private DialogBuyGouwucheBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btPay,
      @NonNull ImageView close, @NonNull TextView detail, @NonNull AutoLinearLayout llAdd,
      @NonNull AutoLinearLayout llSelectAdd, @NonNull TextView loginPhone,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.close = close;
    this.detail = detail;
    this.llAdd = llAdd;
    this.llSelectAdd = llSelectAdd;
    this.loginPhone = loginPhone;
    this.name = name;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params; the explicit addView below keeps the
    // return value as the layout root.
    View root = inflater.inflate(R.layout.dialog_buy_gouwuche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGouwucheBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from bt_pay through name; a break at any point skips the rest, e.g. a missing
    // ll_add leaves id at R.id.ll_add and ll_select_add is never searched.
    missingId: {
      id = R.id.bt_pay;
      Button btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.ll_add;
      AutoLinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_select_add;
      AutoLinearLayout llSelectAdd = rootView.findViewById(id);
      if (llSelectAdd == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      TextView loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so the layout's top element must be that type or the
      // cast throws ClassCastException.
      return new DialogBuyGouwucheBinding((AutoLinearLayout) rootView, btPay, close, detail, llAdd,
          llSelectAdd, loginPhone, name);
    }
    // id always identifies the failed lookup here, because every path into this line comes through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
