/*
 * Binds the dialog_custom_layout layout to two typed TextView fields. inflate builds the view tree
 * and hands it to bind, which looks up both views by id and wraps them with the root in a new
 * instance. The fields are final and set once, so each binding stays tied to the one tree it was
 * built from.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSuer;

  private DialogCustomLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull TextView tvSuer) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvSuer = tvSuer;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false so inflate returns the layout's
    // own root, which bind casts. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so the exception
    // names the first missing view. For example, if tv_phone is found and tv_suer is absent,
    // tv_suer is reported.
    missingId: {
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_suer;
      TextView tvSuer = rootView.findViewById(id);
      if (tvSuer == null) {
        break missingId;
      }

      return new DialogCustomLayoutBinding((AutoLinearLayout) rootView, tvPhone, tvSuer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
