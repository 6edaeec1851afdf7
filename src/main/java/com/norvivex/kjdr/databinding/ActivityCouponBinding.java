/*
 * Exposes the coupon layout's root, back image, ListViewInScrolView list and the rl_nodata
 * container as typed fields. inflate builds the views and hands the root to bind, which resolves
 * the three children and either returns a filled holder or throws a NullPointerException naming
 * the missing ID.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.ListViewInScrolView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListViewInScrolView gvApply;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  private ActivityCouponBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ListViewInScrolView gvApply, @NonNull AutoRelativeLayout rlNodata) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
    this.rlNodata = rlNodata;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attaching is left to addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each findViewById. A break therefore carries the failing ID out to the
    // error path, and later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      ListViewInScrolView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      // The resource is rl_nodata while the field is rlNodata; the two names differ in form, but
      // lookup uses only the resource ID.
      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      return new ActivityCouponBinding((AutoLinearLayout) rootView, back, gvApply, rlNodata);
    }
    // For example, if gvApply is absent, id still equals R.id.gvApply here, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
