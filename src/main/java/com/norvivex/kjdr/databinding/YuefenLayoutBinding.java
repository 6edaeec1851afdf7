/*
 * Binds the yuefen_layout layout, a LinearLayout root containing one GridView for months, giving
 * callers the grid through gridViewMonths. Both inflate overloads funnel into bind, which performs
 * the single lookup and throws a NullPointerException naming gridViewMonths when it is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;

public final class YuefenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewMonths;

  private YuefenLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridViewMonths) {
    this.rootView = rootView;
    this.gridViewMonths = gridViewMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuefenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuefenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and needs a non-null
    // parent when it is requested.
    View root = inflater.inflate(R.layout.yuefen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuefenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridViewMonths;
      GridView gridViewMonths = rootView.findViewById(id);
      if (gridViewMonths == null) {
        break missingId;
      }

      return new YuefenLayoutBinding((LinearLayout) rootView, gridViewMonths);
    }
    // id can only be R.id.gridViewMonths here, so the message always ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
