/*
 * Wraps the alert_dialog_one layout in a typed holder with one confirm button, a title text, a
 * content container and a tvTishi text. Both inflate overloads end in bind, which looks each view
 * up by id and throws before construction if any is absent, so every field of a built instance is
 * set.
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

public final class AlertDialogOneBinding implements ViewBinding {
  /**
   * Held privately and read through getRoot; bind casts the root it receives to AutoLinearLayout,
   * so a layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoLinearLayout rlDialogContent;

  @NonNull
  public final TextView tvTishi;

  private AlertDialogOneBinding(@NonNull AutoLinearLayout rootView, @NonNull Button dialogOk,
      @NonNull TextView dialogTitle, @NonNull AutoLinearLayout rlDialogContent,
      @NonNull TextView tvTishi) {
    this.rootView = rootView;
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
  public static AlertDialogOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create layout params, so the
    // root's layout_ attributes are dropped until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false stops it
    // attaching, and attaching is done below so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.alert_dialog_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first view not found;
    // if dialog_ok exists but dialog_title does not, id equals R.id.dialog_title at the throw.
    missingId: {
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

      return new AlertDialogOneBinding((AutoLinearLayout) rootView, dialogOk, dialogTitle,
          rlDialogContent, tvTishi);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
