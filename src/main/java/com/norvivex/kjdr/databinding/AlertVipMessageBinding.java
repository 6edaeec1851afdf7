/*
 * Holds the views of the alert_vip_message layout, which are a cancel button, an OK button, a
 * title and a content container. inflate creates the tree and always ends in bind. bind searches
 * for the four ids in that order and constructs the binding only when all of them resolve.
 * Otherwise it reports the first missing id by name in a NullPointerException.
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

public final class AlertVipMessageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Set once by the constructor; the two buttons are distinct views found under separate ids.
   */
  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoLinearLayout rlDialogContent;

  private AlertVipMessageBinding(@NonNull AutoLinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogOk, @NonNull TextView dialogTitle,
      @NonNull AutoLinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertVipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ parameters take effect only once a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertVipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_vip_message, parent, false);
    // parent is only dereferenced when attaching is requested, so the two-argument form above
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertVipMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for early returns; breaking out of it skips the constructor and
    // goes to the throw, with id set to the failing lookup, e.g. R.id.dialog_ok when only the
    // cancel button exists.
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

      return new AlertVipMessageBinding((AutoLinearLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, rlDialogContent);
    }
    // Converts the failing id into a readable resource name before it is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
