/*
 * Collects the views of layout activity_soul_info into one holder. inflate creates the tree, bind
 * finds back, cancel, pay, price, price2 and price3 beneath its root, and the private constructor
 * stores them in final fields. Callers read these fields after binding and call getRoot to display
 * the tree. Binding either finds all six views or throws a NullPointerException naming the first
 * absent ID.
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

public final class ActivitySoulInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  private ActivitySoulInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button cancel, @NonNull Button pay, @NonNull TextView price,
      @NonNull TextView price2, @NonNull TextView price3) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.pay = pay;
    this.price = price;
    this.price2 = price2;
    this.price3 = price3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater returns the new root rather than parent, so bind
    // always receives the layout's own root. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_soul_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order and stop at the first miss. If price2 were absent,
    // id would be R.id.price2 and price3 would never be searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = rootView.findViewById(id);
      if (price3 == null) {
        break missingId;
      }

      return new ActivitySoulInfoBinding((AutoLinearLayout) rootView, back, cancel, pay, price,
          price2, price3);
    }
    // getResourceName converts the numeric ID into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
