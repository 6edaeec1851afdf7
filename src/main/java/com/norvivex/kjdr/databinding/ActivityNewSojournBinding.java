/*
 * Wraps the view tree of one layout in a binding with seven required child views, reached through
 * inflate, which inflates and forwards to bind, or through bind on a tree built elsewhere. bind
 * checks the ids one at a time in declaration order and constructs the binding only after the last
 * succeeds, so every public field is non-null once an instance exists.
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

public final class ActivityNewSojournBinding implements ViewBinding {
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
  public final AutoLinearLayout llGuonei;

  @NonNull
  public final AutoLinearLayout llHaiwai;

  @NonNull
  public final ImageView search;

  private ActivityNewSojournBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull AllShowGridView gvBaojian,
      @NonNull AllShowGridView gvShebei, @NonNull AutoLinearLayout llGuonei,
      @NonNull AutoLinearLayout llHaiwai, @NonNull ImageView search) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.gvBaojian = gvBaojian;
    this.gvShebei = gvShebei;
    this.llGuonei = llGuonei;
    this.llHaiwai = llHaiwai;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSojournBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSojournBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the new root; adding it to the parent
    // happens below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_sojourn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSojournBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor call and lands on the throw, with id
    // left at the failed lookup; if the first six views exist but search does not, the exception
    // names search's id.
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

      // Both ll_guonei and ll_haiwai must be AutoLinearLayout views in the layout, since the
      // findViewById result is cast directly and a different type fails with ClassCastException.
      id = R.id.ll_guonei;
      AutoLinearLayout llGuonei = (AutoLinearLayout) rootView.findViewById(id);
      if (llGuonei == null) {
        break missingId;
      }

      id = R.id.ll_haiwai;
      AutoLinearLayout llHaiwai = (AutoLinearLayout) rootView.findViewById(id);
      if (llHaiwai == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root itself is cast as well, so bind only accepts a tree whose top view is an
      // AutoLinearLayout.
      return new ActivityNewSojournBinding((AutoLinearLayout) rootView, back, banner, gvBaojian,
          gvShebei, llGuonei, llHaiwai, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
