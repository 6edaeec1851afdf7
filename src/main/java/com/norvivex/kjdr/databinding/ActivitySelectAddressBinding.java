/*
 * Gives typed access to six views of the activity_select_address layout: an add text, back and
 * search images, a list, a PtrFrameLayout and a no-data container. Inflating passes the tree to
 * bind. bind finds each view once and throws at the first missing one, so callers get every field
 * filled or none. The root must be an AutoLinearLayout, returned by getRoot.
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

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root element must be an AutoLinearLayout.
   */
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

  /**
   * Takes the root first, then the views in the same order bind finds them.
   */
  private ActivitySelectAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView add,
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
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, when requested,
    // happens with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order starts with add, not back: add, back, list_view, ptr_frameLayout,
    // rl_nodata, search. If list_view is missing, add and back were found but are dropped.
    missingId: {
      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_view;
      // A plain ListView here, cast directly. The view under list_view must be a ListView or one
      // of its subclasses.
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The id ptr_frameLayout maps to field ptrFrameLayout. Renaming either side in the layout
      // must be matched here.
      id = R.id.ptr_frameLayout;
      PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = (AutoRelativeLayout) rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // All six lookups succeeded. Only then is the root cast and the binding built.
      return new ActivitySelectAddressBinding((AutoLinearLayout) rootView, add, back, listView,
          ptrFrameLayout, rlNodata, search);
    }
    // For example, a missing ptr_frameLayout leaves id at that resource, and the message ends in
    // id/ptr_frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
