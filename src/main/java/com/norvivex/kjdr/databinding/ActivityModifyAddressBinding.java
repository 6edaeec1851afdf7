/*
 * Turns the activity_modify_address layout into a typed holder of its root and nine child views:
 * three text inputs, three text views, a nested AutoLinearLayout, an ImageView and a Button. Both
 * inflate overloads end in bind, which looks the children up by id in alphabetical field order and
 * returns a complete instance or throws on the first absent one. The private constructor and final
 * fields make the binding fixed once built.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the nine views of activity_modify_address. Every field is non-null once bind has returned.
 */
public final class ActivityModifyAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText detail;

  /**
   * Bound from ll_select_add and typed as the same layout class as the root.
   */
  @NonNull
  public final AutoLinearLayout llSelectAdd;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView province;

  @NonNull
  public final Button save;

  private ActivityModifyAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView area,
      @NonNull ImageView back, @NonNull TextView city, @NonNull EditText detail,
      @NonNull AutoLinearLayout llSelectAdd, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView province, @NonNull Button save) {
    this.rootView = rootView;
    this.area = area;
    this.back = back;
    this.city = city;
    this.detail = detail;
    this.llSelectAdd = llSelectAdd;
    this.name = name;
    this.phone = phone;
    this.province = province;
    this.save = save;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true adds root by hand and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id always holds the last id tried, so a break reports exactly the missing view: with area,
    // back, city and detail present but ll_select_add absent, the message names ll_select_add and
    // the four later ids are skipped.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.ll_select_add;
      // findViewById is generic, so the declared type decides the result type; a view of another
      // class under this id throws ClassCastException.
      AutoLinearLayout llSelectAdd = rootView.findViewById(id);
      if (llSelectAdd == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new ActivityModifyAddressBinding((AutoLinearLayout) rootView, area, back, city, detail,
          llSelectAdd, name, phone, province, save);
    }
    // Reached only by break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
