/*
 * Gives typed access to six views of the activity_sojourn layout: back and search images, a grid,
 * a SmartRefreshLayout, a no-data container and the sousuo text field. Inflating passes the tree
 * to bind. bind finds each view once, in a fixed order, and throws naming the first missing one,
 * so a binding never holds a null field. getRoot returns the AutoLinearLayout root.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySojournBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A layout root of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain GridView, cast as such in bind.
   */
  @NonNull
  public final GridView gvApply;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  private ActivitySojournBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull GridView gvApply, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search, @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
    this.refreshLayout = refreshLayout;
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
  public static ActivitySojournBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySojournBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the layout root. The optional attaching is
    // done with addView below.
    View root = inflater.inflate(R.layout.activity_sojourn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySojournBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is back, gvApply, refreshLayout, rl_nodata, search, sousuo. If refreshLayout is
    // missing, back and gvApply are found and then dropped.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      GridView gvApply = (GridView) rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Must be a SmartRefreshLayout. Any other class under refreshLayout throws
      // ClassCastException rather than being reported missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // Reached after all six lookups succeed. The argument order must match the constructor's
      // parameters.
      return new ActivitySojournBinding((AutoLinearLayout) rootView, back, gvApply, refreshLayout,
          rlNodata, search, sousuo);
    }
    // For example, a missing sousuo leaves id at R.id.sousuo, and the message ends in id/sousuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
