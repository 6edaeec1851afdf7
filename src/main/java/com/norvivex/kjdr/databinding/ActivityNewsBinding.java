/*
 * Turns one inflated layout into a binding holding its AutoLinearLayout root and three required
 * children, back, gvApply and rlNodata. inflate produces the tree and hands it to bind, which
 * looks the children up in that order and throws on the first one not found, so the fields are
 * non-null on any binding it returns.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListViewInScrolView gvApply;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  private ActivityNewsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is joined to the parent
    // on the next lines, and only when attachToParent is set, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      // Here gvApply is typed ListViewInScrolView, so the view with id gvApply must be of that
      // class or the cast fails.
      ListViewInScrolView gvApply = (ListViewInScrolView) rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = (AutoRelativeLayout) rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      return new ActivityNewsBinding((AutoLinearLayout) rootView, back, gvApply, rlNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
