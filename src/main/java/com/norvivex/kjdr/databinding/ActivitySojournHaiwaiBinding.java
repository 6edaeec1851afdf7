/*
 * Wraps the views of layout activity_sojourn_haiwai in one typed holder. inflate builds the view
 * tree and passes it to bind. bind looks up back, gvApply, refreshLayout and rl_nodata beneath the
 * root and stores them in final fields. A missing ID stops binding with a NullPointerException, so
 * a holder is never built with a null field.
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

public final class ActivitySojournHaiwaiBinding implements ViewBinding {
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

  private ActivitySojournHaiwaiBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull GridView gvApply, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoRelativeLayout rlNodata) {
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
  public static ActivitySojournHaiwaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySojournHaiwaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. Passing
    // false makes inflate return the layout root rather than parent, which is the view bind needs.
    // Attaching happens by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sojourn_haiwai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySojournHaiwaiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first ID not found. For
    // example, if back exists but gvApply does not, the block exits there and refreshLayout is
    // never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      GridView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      return new ActivitySojournHaiwaiBinding((AutoLinearLayout) rootView, back, gvApply,
          refreshLayout, rlNodata);
    }
    // getResourceName turns the numeric ID into a readable name, such as package:id/gvApply, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
