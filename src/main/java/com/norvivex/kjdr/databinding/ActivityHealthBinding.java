/*
 * Binds the seven child views of the activity_health layout to non-null fields under an
 * AutoLinearLayout root; they include a Banner, two AllShowGridViews and two AutoLinearLayouts.
 * Callers either inflate the layout or bind an existing root, and both paths end in bind. bind
 * looks up back, banner, gv_baojian, gv_shebei, ll_baojian, ll_shebei and search in that order and
 * returns an instance only when all are found. The first missing id becomes a
 * NullPointerException, so the fields never hold null.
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

public final class ActivityHealthBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  /**
   * Held by the binding only; nothing here calls into gvBaojian or gvShebei, so any setup of the
   * two grids falls to the code that uses this binding.
   */
  @NonNull
  public final AllShowGridView gvBaojian;

  @NonNull
  public final AllShowGridView gvShebei;

  @NonNull
  public final AutoLinearLayout llBaojian;

  @NonNull
  public final AutoLinearLayout llShebei;

  @NonNull
  public final ImageView search;

  private ActivityHealthBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull AllShowGridView gvBaojian,
      @NonNull AllShowGridView gvShebei, @NonNull AutoLinearLayout llBaojian,
      @NonNull AutoLinearLayout llShebei, @NonNull ImageView search) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.gvBaojian = gvBaojian;
    this.gvShebei = gvShebei;
    this.llBaojian = llBaojian;
    this.llShebei = llShebei;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout params for the root element and its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the layout root itself, which bind then
    // casts; with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // If gv_baojian and ll_shebei were both absent, the break here would fire first, and
      // ll_shebei would never be checked or reported.
      id = R.id.gv_baojian;
      AllShowGridView gvBaojian = rootView.findViewById(id);
      if (gvBaojian == null) {
        break missingId;
      }

      id = R.id.gv_shebei;
      AllShowGridView gvShebei = rootView.findViewById(id);
      if (gvShebei == null) {
        break missingId;
      }

      id = R.id.ll_baojian;
      AutoLinearLayout llBaojian = rootView.findViewById(id);
      if (llBaojian == null) {
        break missingId;
      }

      id = R.id.ll_shebei;
      AutoLinearLayout llShebei = rootView.findViewById(id);
      if (llShebei == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens after all seven lookups pass and throws
      // ClassCastException for any other root type.
      return new ActivityHealthBinding((AutoLinearLayout) rootView, back, banner, gvBaojian,
          gvShebei, llBaojian, llShebei, search);
    }
    // getResourceName gives the qualified name, such as com.norvivex.kjdr:id/gv_shebei, for the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so failures surface at binding time wherever inflate or bind is called, not at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
