/*
 * Gives typed access to the alert_dialog_two2 layout, whose two buttons, title, content container
 * and tvTishi text are looked up by id. inflate creates the view tree and bind walks it in a fixed
 * order. The first view that is not found stops the walk with an exception carrying that view's
 * resource name, so a returned binding never holds a null view. getRoot hands back the top
 * container.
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

public final class AlertDialogTwo2Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Final and public, set once by the constructor, so callers read the buttons directly without
   * their own findViewById calls.
   */
  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoLinearLayout rlDialogContent;

  @NonNull
  public final TextView tvTishi;

  private AlertDialogTwo2Binding(@NonNull AutoLinearLayout rootView,
      @NonNull Button dialogCancel, @NonNull Button dialogOk, @NonNull TextView dialogTitle,
      @NonNull AutoLinearLayout rlDialogContent, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.rlDialogContent = rlDialogContent;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTwo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that place the root
    // themselves, for example as the content of a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTwo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's caller code below rather than the inflater, so the view
    // returned here is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.alert_dialog_two2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTwo2Binding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported: dialog_cancel is tested first, so a layout
    // lacking both buttons names dialog_cancel in the message.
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

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoLinearLayout, and getRoot relies on
      // that type.
      return new AlertDialogTwo2Binding((AutoLinearLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, rlDialogContent, tvTishi);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
