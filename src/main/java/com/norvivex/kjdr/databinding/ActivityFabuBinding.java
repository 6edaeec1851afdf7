/*
 * Holds the six child views of the activity_fabu layout as non-null fields under an
 * AutoLinearLayout root: two EditTexts, three ImageViews and a Button. Both inflate variants build
 * the layout and pass its root to bind. bind checks the ids back, bt_fabu, depict, fengmian,
 * shipin and title in that order and throws for the first one not found.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityFabuBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btFabu;

  @NonNull
  public final EditText depict;

  @NonNull
  public final ImageView fengmian;

  @NonNull
  public final ImageView shipin;

  @NonNull
  public final EditText title;

  private ActivityFabuBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btFabu, @NonNull EditText depict, @NonNull ImageView fengmian,
      @NonNull ImageView shipin, @NonNull EditText title) {
    this.rootView = rootView;
    this.back = back;
    this.btFabu = btFabu;
    this.depict = depict;
    this.fengmian = fengmian;
    this.shipin = shipin;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own root, which bind
    // casts; inflate with attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_fabu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If depict and title were both absent, the break at depict would fire first, so the message
    // would name depict only.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_fabu;
      Button btFabu = rootView.findViewById(id);
      if (btFabu == null) {
        break missingId;
      }

      id = R.id.depict;
      EditText depict = rootView.findViewById(id);
      if (depict == null) {
        break missingId;
      }

      id = R.id.fengmian;
      ImageView fengmian = rootView.findViewById(id);
      if (fengmian == null) {
        break missingId;
      }

      id = R.id.shipin;
      ImageView shipin = rootView.findViewById(id);
      if (shipin == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast fails with ClassCastException if
      // rootView is not an AutoLinearLayout.
      return new ActivityFabuBinding((AutoLinearLayout) rootView, back, btFabu, depict, fengmian,
          shipin, title);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
