/*
 * Binds the alert_yinsi layout: two buttons, a title, a content container and two further
 * TextViews named xieyi and yinsi. The inflate overloads create the tree and pass its root to
 * bind. bind checks all six ids in declaration order and builds the binding only when every one is
 * found. The first view that is missing becomes the subject of a NullPointerException.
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

public final class AlertYinsiBinding implements ViewBinding {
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
   * Like every other field it is final and non-null once the binding exists, because the
   * constructor is reached only after all six lookups succeed.
   */
  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  private AlertYinsiBinding(@NonNull AutoLinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogOk, @NonNull TextView dialogTitle,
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
  public static AlertYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; false means the inflater returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.alert_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertYinsiBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, and each overwrites id before it searches. If a layout renamed
    // yinsi, the first five would pass and id would be R.id.yinsi at the throw.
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

      // Casting to AutoLinearLayout requires the layout's top element to be of that type, or a
      // ClassCastException is raised instead of a binding.
      return new AlertYinsiBinding((AutoLinearLayout) rootView, dialogCancel, dialogOk, dialogTitle,
          rlDialogContent, xieyi, yinsi);
    }
    // Reached only by a break; the resource name gives the exact view that is missing in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
