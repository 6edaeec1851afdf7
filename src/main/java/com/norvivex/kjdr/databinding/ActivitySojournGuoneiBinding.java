/*
 * Gives typed access to four views of the activity_sojourn_guonei layout: a back image, a grid, a
 * SmartRefreshLayout and a no-data container. Inflating passes the tree to bind. bind finds each
 * view once and throws naming the first missing one, so the fields are all set or no binding
 * exists. getRoot returns the AutoLinearLayout root.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySojournGuoneiBinding implements ViewBinding {
  /**
   * The layout root must be an AutoLinearLayout, since bind casts to it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView gvApply;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivitySojournGuoneiBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull GridView gvApply,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRelativeLayout rlNodata) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
    this.refreshLayout = refreshLayout;
    this.rlNodata = rlNodata;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySojournGuoneiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySojournGuoneiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. When asked, it is
    // added to the parent right after.
    View root = inflater.inflate(R.layout.activity_sojourn_guonei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySojournGuoneiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is back, gvApply, refreshLayout, rl_nodata. If only rl_nodata is missing, the other
    // three views are found but no binding is returned.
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
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id rl_nodata maps to field rlNodata. The id in the layout must keep this spelling.
      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = (AutoRelativeLayout) rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast comes last and throws ClassCastException if the
      // root class differs.
      return new ActivitySojournGuoneiBinding((AutoLinearLayout) rootView, back, gvApply,
          refreshLayout, rlNodata);
    }
    // For example, a missing gvApply leaves id at R.id.gvApply, and the message ends in
    // id/gvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
