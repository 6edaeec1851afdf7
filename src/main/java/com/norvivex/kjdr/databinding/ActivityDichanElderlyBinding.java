/*
 * Exposes the dichan elderly layout's back and search images, Banner and two AllShowGridView
 * instances as typed fields. inflate builds the tree and calls bind. bind looks up five IDs,
 * returns the holder when all are present, and otherwise throws naming the first absent one.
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

public final class ActivityDichanElderlyBinding implements ViewBinding {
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

  /**
   * gvBaojian and gvShebei share a type, so swapping them here or in the call from bind would
   * compile but bind each field to the wrong grid.
   */
  private ActivityDichanElderlyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityDichanElderlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDichanElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; addView below attaches, and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dichan_elderly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDichanElderlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup exits with id still set to it. For example, if gv_baojian is
    // missing, gv_shebei and search are never looked up.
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

      // The two grids are told apart only by their IDs, gv_baojian here and gv_shebei next, since
      // their types are the same.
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

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout or this cast throws.
      return new ActivityDichanElderlyBinding((AutoLinearLayout) rootView, back, banner, gvBaojian,
          gvShebei, search);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
