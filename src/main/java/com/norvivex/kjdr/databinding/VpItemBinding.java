/*
 * Binds the vp_item layout, an AutoLinearLayout root wrapping one AllShowGridView, so a pager or
 * adapter can inflate a page and fill gvApply. Inflation and binding share one path through bind,
 * which throws with the resource name of gv_apply if that view is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;

public final class VpItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AllShowGridView gvApply;

  private VpItemBinding(@NonNull AutoLinearLayout rootView, @NonNull AllShowGridView gvApply) {
    this.rootView = rootView;
    this.gvApply = gvApply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching below keeps the attach decision in one place; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_apply;
      AllShowGridView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      // getRoot later returns this cast root; a root of another type fails here with
      // ClassCastException.
      return new VpItemBinding((AutoLinearLayout) rootView, gvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
