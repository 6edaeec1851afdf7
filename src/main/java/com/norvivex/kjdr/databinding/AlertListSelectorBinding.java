/*
 * Binds the alert_list_selector layout, checking in turn for a ListView and a content container
 * and then storing both together with the cast root. Callers take the ListView from the binding to
 * fill it with items. A layout that lacks either view produces a NullPointerException that names
 * the view.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class AlertListSelectorBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Non-null for the whole life of the binding, because bind returns no instance until the lookup
   * has succeeded.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final AutoLinearLayout rlDialogContent;

  private AlertListSelectorBinding(@NonNull AutoLinearLayout rootView, @NonNull ListView listView,
      @NonNull AutoLinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses parent for layout params; the optional
    // addView happens afterwards.
    View root = inflater.inflate(R.layout.alert_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListSelectorBinding bind(@NonNull View rootView) {
    int id;
    // There are just two lookups; if list_view is missing, rl_dialog_content is never searched and
    // the message names list_view.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      AutoLinearLayout rlDialogContent = rootView.findViewById(id);
      if (rlDialogContent == null) {
        break missingId;
      }

      return new AlertListSelectorBinding((AutoLinearLayout) rootView, listView, rlDialogContent);
    }
    // id still holds the id that failed, which is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
