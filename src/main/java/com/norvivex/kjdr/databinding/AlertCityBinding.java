/*
 * Gives typed access to the views of layout alert_city. inflate builds the tree first and hands it
 * to bind. bind finds btnConfirm, tvResult, wheelCity, wheelDistrict and wheelProvince beneath the
 * root in that order and stores them in final fields. The three WheelView fields come from
 * distinct IDs, so each must exist separately. Any missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class AlertCityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final WheelView wheelCity;

  @NonNull
  public final WheelView wheelDistrict;

  @NonNull
  public final WheelView wheelProvince;

  private AlertCityBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvResult, @NonNull WheelView wheelCity, @NonNull WheelView wheelDistrict,
      @NonNull WheelView wheelProvince) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvResult = tvResult;
    this.wheelCity = wheelCity;
    this.wheelDistrict = wheelDistrict;
    this.wheelProvince = wheelProvince;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root parent-derived layout params, while false returns the root
    // itself. The root is added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss with id holding that ID. If wheelDistrict is absent, for
    // instance, wheelProvince is never searched and the error reports wheelDistrict.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.wheelCity;
      WheelView wheelCity = rootView.findViewById(id);
      if (wheelCity == null) {
        break missingId;
      }

      id = R.id.wheelDistrict;
      WheelView wheelDistrict = rootView.findViewById(id);
      if (wheelDistrict == null) {
        break missingId;
      }

      id = R.id.wheelProvince;
      WheelView wheelProvince = rootView.findViewById(id);
      if (wheelProvince == null) {
        break missingId;
      }

      return new AlertCityBinding((AutoLinearLayout) rootView, btnConfirm, tvResult, wheelCity,
          wheelDistrict, wheelProvince);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
