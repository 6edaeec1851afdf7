/*
 * Binds a layout with nine required child views, among them three TextViews, a ListView, a
 * PtrFrameLayout and an EditText, under an AutoLinearLayout root. inflate builds the tree and
 * passes it to bind; bind resolves every id in a fixed order and only builds the binding when all
 * nine are present. The binding keeps no other state: each field is a reference into the tree that
 * getRoot returns, so the views are shared with that tree.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView daifukuan;

  @NonNull
  public final TextView daishouhuo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final TextView quanbu;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  private ActivityOrderBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView daifukuan, @NonNull TextView daishouhuo, @NonNull ListView listView,
      @NonNull PtrFrameLayout ptrFrameLayout, @NonNull TextView quanbu,
      @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search, @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.back = back;
    this.daifukuan = daifukuan;
    this.daishouhuo = daishouhuo;
    this.listView = listView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.quanbu = quanbu;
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
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the tree is added to it below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set to the view that failed; if list_view
    // is missing, the four lookups before it succeed, the message names list_view, and the
    // remaining five are never tried.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.daifukuan;
      TextView daifukuan = (TextView) rootView.findViewById(id);
      if (daifukuan == null) {
        break missingId;
      }

      id = R.id.daishouhuo;
      TextView daishouhuo = (TextView) rootView.findViewById(id);
      if (daishouhuo == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ptr_frameLayout;
      // ptr_frameLayout is cast to PtrFrameLayout, so the layout must use that class or a subclass
      // for this view.
      PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.quanbu;
      TextView quanbu = (TextView) rootView.findViewById(id);
      if (quanbu == null) {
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

      id = R.id.sousuo;
      EditText sousuo = (EditText) rootView.findViewById(id);
      if (sousuo == null) {
        break missingId;
      }

      // The root cast means bind accepts only a tree whose top view is an AutoLinearLayout.
      return new ActivityOrderBinding((AutoLinearLayout) rootView, back, daifukuan, daishouhuo,
          listView, ptrFrameLayout, quanbu, rlNodata, search, sousuo);
    }
    // The numeric id is resolved to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
