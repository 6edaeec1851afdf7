/*
 * Binds the dialog_month_picker layout, whose root must be a LinearLayout, to a single
 * NumberPicker field. inflate builds the tree without attaching it and then delegates to bind.
 * bind finds the picker by id under the root and throws if it is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerMonth;

  private DialogMonthPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerMonth) {
    this.rootView = rootView;
    this.numberPickerMonth = numberPickerMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than parent. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the constructor with id holding numberPickerMonth.
    // getResourceName then turns it into a package:type/entry string for the message.
    missingId: {
      id = R.id.numberPickerMonth;
      NumberPicker numberPickerDate = rootView.findViewById(id);
      if (numberPickerDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogMonthPickerBinding((LinearLayout) rootView, numberPickerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
