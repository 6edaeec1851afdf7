/*
 * Gives typed access to the views of one inflated layout: inflate builds the view tree and passes
 * it to bind, or a caller hands bind a tree it already has. bind looks up five required child ids
 * in a fixed order and calls the private constructor only once all are found, so a returned
 * binding never holds a null view field, and getRoot returns the same tree that was bound.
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
import com.norvivex.kjdr.view.AllShowGridView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityNewFitmentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AllShowGridView gvBaojian;

  @NonNull
  public final AllShowGridView gvShebei;

  @NonNull
  public final ImageView search;

  private ActivityNewFitmentBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull AllShowGridView gvBaojian,
      @NonNull AllShowGridView gvShebei, @NonNull ImageView search) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.gvBaojian = gvBaojian;
    this.gvShebei = gvShebei;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it,
    // while the flag below alone decides whether the tree is added; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_fitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFitmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; because id is assigned before each
    // lookup, it names the first missing view, so with back found and banner absent the message
    // reports banner's id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gv_baojian;
      AllShowGridView gvBaojian = (AllShowGridView) rootView.findViewById(id);
      if (gvBaojian == null) {
        break missingId;
      }

      id = R.id.gv_shebei;
      AllShowGridView gvShebei = (AllShowGridView) rootView.findViewById(id);
      if (gvShebei == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityNewFitmentBinding((AutoLinearLayout) rootView, back, banner, gvBaojian,
          gvShebei, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
