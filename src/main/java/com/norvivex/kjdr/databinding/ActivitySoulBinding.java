/*
 * Gives typed access to the views of layout activity_soul. inflate builds the tree, and bind
 * resolves six child IDs in a fixed order: back, list_view, ptr_frameLayout, rl_nodata, search and
 * sousuo. Each view goes into a final field that callers read directly, and getRoot returns the
 * root for use as a content view. Any ID not found ends binding with a NullPointerException
 * instead of leaving a partly filled holder.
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

public final class ActivitySoulBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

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

  @NonNull
  public final EditText sousuo;

  private ActivitySoulBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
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
  public static ActivitySoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives parent only to build layout params. With false it returns the inflated
    // root, which is the view bind expects, and the root is added to parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still holding
    // the ID just tried, and the code after the block reports it. For example, if the first four
    // views are found but search is not, id is R.id.search.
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

      // The assignment fixes the type findViewById returns, so a view with this ID that is not a
      // PtrFrameLayout throws ClassCastException rather than yielding null.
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

      return new ActivitySoulBinding((AutoLinearLayout) rootView, back, listView, ptrFrameLayout,
          rlNodata, search, sousuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
