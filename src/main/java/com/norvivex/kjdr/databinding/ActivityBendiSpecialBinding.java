/*
 * Binds the activity_bendi_special layout to five views: back, the gvApply AllShowGridView, the
 * rl_nodata AutoRelativeLayout, search and the sousuo EditText. bind checks them in that order
 * under the root. It either returns a complete instance or throws a NullPointerException naming
 * the first ID not found. inflate creates the root and then defers to bind.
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

public final class ActivityBendiSpecialBinding implements ViewBinding {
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

  private ActivityBendiSpecialBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull AllShowGridView gvApply, @NonNull AutoRelativeLayout rlNodata,
      @NonNull ImageView search, @NonNull EditText sousuo) {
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
  public static ActivityBendiSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBendiSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root while still using
    // parent for layout params; addView then does the attaching, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bendi_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBendiSpecialBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently sought, so breaking out reports that view; if gvApply is
    // missing, rl_nodata, search and sousuo are not searched and gvApply is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      AllShowGridView gvApply = rootView.findViewById(R.id.gvApply);
      if (gvApply == null) {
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

      id = R.id.sousuo;
      EditText sousuo = rootView.findViewById(R.id.sousuo);
      if (sousuo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not an AutoLinearLayout.
      return new ActivityBendiSpecialBinding((AutoLinearLayout) rootView, back, gvApply, rlNodata,
          search, sousuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
