/*
 * Binds the activity_address layout to six views: add, back, search, a ListView, a PtrFrameLayout
 * and the rl_nodata AutoRelativeLayout. inflate creates the tree, and bind fetches each view by ID
 * in a fixed order. It returns an instance only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  private ActivityAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull ListView listView,
      @NonNull PtrFrameLayout ptrFrameLayout, @NonNull AutoRelativeLayout rlNodata,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.listView = listView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlNodata = rlNodata;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs;
    // when attachToParent is true the root is added to parent explicitly, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      // IDs do not follow field names exactly: ptrFrameLayout is found by R.id.ptr_frameLayout and
      // listView by R.id.list_view.
      id = R.id.ptr_frameLayout;
      PtrFrameLayout ptrFrameLayout = rootView.findViewById(R.id.ptr_frameLayout);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(R.id.rl_nodata);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      // The root view must be an AutoLinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityAddressBinding((AutoLinearLayout) rootView, add, back, listView,
          ptrFrameLayout, rlNodata, search);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null; for example,
    // a missing search view yields a message naming search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
