/*
 * Binds the dialog_buy layout, the largest set here, with thirteen views: a pay button, close and
 * cover images, several TextViews among them jia, jian, num, price and sum, and two
 * AutoLinearLayout containers. inflate builds the view tree and passes its root to bind. bind
 * checks the ids one at a time in the order the fields are declared and stops at the first one it
 * cannot find. Only when all thirteen resolve does it call the private constructor, so every
 * public field of a returned binding refers to a live view inside getRoot's tree.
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

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Final and public like the other view fields; callers attach listeners to it directly.
   */
  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView detail;

  /**
   * Paired with jian and num in the layout's ids; the binding only holds the views, and any
   * counting logic lives in whatever code reads them.
   */
  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  /**
   * One of two containers of the same type; llAdd and llSelectAdd are looked up under separate
   * ids, ll_add and ll_select_add.
   */
  @NonNull
  public final AutoLinearLayout llAdd;

  @NonNull
  public final AutoLinearLayout llSelectAdd;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sum;

  private DialogBuyBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btPay,
      @NonNull ImageView close, @NonNull ImageView cover, @NonNull TextView detail,
      @NonNull TextView jia, @NonNull TextView jian, @NonNull AutoLinearLayout llAdd,
      @NonNull AutoLinearLayout llSelectAdd, @NonNull TextView loginPhone, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView sum) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.close = close;
    this.cover = cover;
    this.detail = detail;
    this.jia = jia;
    this.jian = jian;
    this.llAdd = llAdd;
    this.llSelectAdd = llSelectAdd;
    this.loginPhone = loginPhone;
    this.name = name;
    this.num = num;
    this.price = price;
    this.sum = sum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root's layout_ attributes wait until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred to the check below, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks run in sequence, and each one sets id before it searches. Because jia is
    // checked before num, a layout missing both reports jia; if every view up to price exists but
    // sum does not, id is R.id.sum at the throw.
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

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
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

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since several
      // neighbours share a type, such as the ten TextViews and the two AutoLinearLayouts, and a
      // swap would still compile.
      return new DialogBuyBinding((AutoLinearLayout) rootView, btPay, close, cover, detail, jia,
          jian, llAdd, llSelectAdd, loginPhone, name, num, price, sum);
    }
    // The missing id is converted to its resource name so the message points to the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
