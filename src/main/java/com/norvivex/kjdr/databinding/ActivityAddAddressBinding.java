/*
 * Binds the activity_add_address layout to nine view fields: text views for area, city and
 * province, edit texts for detail, name and phone, the ll_select_add container, back and save.
 * bind resolves them in alphabetical ID order under the given root, and inflate only creates that
 * root first. The first absent ID ends binding with a NullPointerException carrying its resource
 * name, so an instance is never partly filled.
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

public final class ActivityAddAddressBinding implements ViewBinding {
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

  private ActivityAddAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView area,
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
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation cannot take layout params from one, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Attaching happens here rather than in the inflate call, so bind always receives the layout's
    // own root; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, with city missing, id equals R.id.city at the
    // break, so the message reports city and the lookups from detail onward are skipped.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(R.id.area);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.ll_select_add;
      AutoLinearLayout llSelectAdd = rootView.findViewById(R.id.ll_select_add);
      if (llSelectAdd == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = rootView.findViewById(R.id.province);
      if (province == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityAddAddressBinding((AutoLinearLayout) rootView, area, back, city, detail,
          llSelectAdd, name, phone, province, save);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
