/*
 * Turns the activity_login layout into a typed holder of its root and seven child views: a button,
 * a checkbox, two text inputs and three text views. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and returns a complete instance or throws on the
 * first absent one. Fields are final and set only through the private constructor.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the seven views of activity_login. Every field is non-null once bind has returned.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the AutoLinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final TextView sendmsg;

  @NonNull
  public final TextView yinsixieyi;

  @NonNull
  public final TextView yonghuxieyi;

  private ActivityLoginBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbLogin, @NonNull EditText etPhone, @NonNull EditText etSms,
      @NonNull TextView sendmsg, @NonNull TextView yinsixieyi, @NonNull TextView yonghuxieyi) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbLogin = cbLogin;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.sendmsg = sendmsg;
    this.yinsixieyi = yinsixieyi;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; parent only supplies layout params, and
    // attachToParent true adds root by hand, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup leaves the labelled block with id naming that view; if et_phone is absent
    // after bt_login and cb_login were found, the exception names et_phone and the four later ids
    // are never searched.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.sendmsg;
      TextView sendmsg = rootView.findViewById(id);
      if (sendmsg == null) {
        break missingId;
      }

      id = R.id.yinsixieyi;
      TextView yinsixieyi = rootView.findViewById(id);
      if (yinsixieyi == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      TextView yonghuxieyi = rootView.findViewById(id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((AutoLinearLayout) rootView, btLogin, cbLogin, etPhone, etSms,
          sendmsg, yinsixieyi, yonghuxieyi);
    }
    // Reached only through break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
