/*
 * Gives typed access to five views of the activity_quanguo_special layout: back, gvApply,
 * rlNodata, search and sousuo. Inflating passes the new tree to bind. bind finds each view once
 * and fails at the first one it can't find. Each reference belongs to that one tree, reached
 * through getRoot.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityQuanguoSpecialBinding implements ViewBinding {
  /**
   * bind casts the top view to AutoLinearLayout, so the layout's root element must be that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AllShowGridView gvApply;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  private ActivityQuanguoSpecialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull AllShowGridView gvApply,
      @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search, @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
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
  public static ActivityQuanguoSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanguoSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches below if asked. The returned view is
    // therefore the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_quanguo_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanguoSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is back, gvApply, rlNodata, search, sousuo. If gvApply is missing, only back
    // has been found when the block exits.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      // The cast is to AllShowGridView. A plain GridView under this id would throw
      // ClassCastException rather than count as missing.
      AllShowGridView gvApply = (AllShowGridView) rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      // The resource id is rl_nodata while the field is rlNodata. Renaming the id in the layout
      // must be matched here.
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

      // Every lookup succeeded. The constructor's argument order must stay in step with its
      // parameter list.
      return new ActivityQuanguoSpecialBinding((AutoLinearLayout) rootView, back, gvApply, rlNodata,
          search, sousuo);
    }
    // For example, a missing sousuo leaves id equal to R.id.sousuo, and the message names it as
    // package:id/sousuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
