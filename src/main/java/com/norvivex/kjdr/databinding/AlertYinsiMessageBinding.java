/*
 * Gives typed access to the alert_yinsi_message layout, whose view set matches alert_yinsi: cancel
 * and OK buttons, title, content container and the xieyi and yinsi texts. Either inflate overload
 * inflates the layout and then calls bind. bind verifies each of the six ids in a fixed order and
 * throws, naming the missing one, before any binding is constructed. A binding that is returned
 * therefore has every field non-null.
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

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class AlertYinsiMessageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoLinearLayout rlDialogContent;

  /**
   * Assigned once in the constructor from the view that bind found under R.id.xieyi.
   */
  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  private AlertYinsiMessageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button dialogCancel, @NonNull Button dialogOk, @NonNull TextView dialogTitle,
      @NonNull AutoLinearLayout rlDialogContent, @NonNull TextView xieyi, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.rlDialogContent = rlDialogContent;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertYinsiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attachToParent is false and the two-argument path never calls addView on
    // a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertYinsiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because attaching is done by hand just below
    // and the inflater then keeps returning the layout root.
    View root = inflater.inflate(R.layout.alert_yinsi_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertYinsiMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent view is reported: if both xieyi and yinsi are missing, the break at
    // the xieyi check fires first and yinsi is never searched.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      Button dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      AutoLinearLayout rlDialogContent = rootView.findViewById(id);
      if (rlDialogContent == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = rootView.findViewById(id);
      if (yinsi == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast, and getRoot returns it typed as one.
      return new AlertYinsiMessageBinding((AutoLinearLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, rlDialogContent, xieyi, yinsi);
    }
    // id holds the id of the failed lookup; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
