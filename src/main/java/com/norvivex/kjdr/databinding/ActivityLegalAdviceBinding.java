/*
 * Binds the activity_legal_advice layout to typed fields. It exposes an AutoLinearLayout root,
 * back and search ImageViews, a ListView, a PtrFrameLayout from the in.srain.cube library, the
 * rlNodata AutoRelativeLayout and the sousuo EditText. Both inflate overloads end in bind. bind
 * searches the root for six ids in a fixed order and calls the private constructor only if all six
 * are found. A missing id ends in a NullPointerException that names it, so an instance never holds
 * a null child.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 法律咨询
 */
public final class ActivityLegalAdviceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listView;

  /**
   * The type is checked only by the assignment from findViewById. A view with this id but a
   * different class would fail with ClassCastException in bind.
   */
  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  /**
   * The fields are assigned once from views that bind has already checked; the constructor is
   * private, so bind is the only entry point.
   */
  private ActivityLegalAdviceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView listView, @NonNull PtrFrameLayout ptrFrameLayout,
      @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search, @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.back = back;
    this.listView = listView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlNodata = rlNodata;
    this.search = search;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so nothing is attached during inflation; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.activity_legal_advice, parent, false);
    if (attachToParent) {
      // addView runs only for attachToParent true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalAdviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The order is back, list_view, ptr_frameLayout, rl_nodata, search, sousuo. If list_view is
    // missing, the block exits with id equal to R.id.list_view, and ptr_frameLayout and the later
    // views are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ptr_frameLayout;
      PtrFrameLayout ptrFrameLayout = rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sousuo;
      EditText sousuo = rootView.findViewById(id);
      if (sousuo == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or this cast throws ClassCastException before
      // any instance exists.
      return new ActivityLegalAdviceBinding((AutoLinearLayout) rootView, back, listView,
          ptrFrameLayout, rlNodata, search, sousuo);
    }
    // The full resource name of the first failed id is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
