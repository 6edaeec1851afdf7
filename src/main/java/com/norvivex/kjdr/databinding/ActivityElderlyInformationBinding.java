/*
 * Binds the activity_elderly_information layout to typed fields: a back image, a Banner, a
 * ListViewInScrolView and a no-data AutoRelativeLayout under an AutoLinearLayout root. inflate
 * produces the tree and passes it to bind, which finds each child by id and stops at the first one
 * that is missing.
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
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the four views of activity_elderly_information. Every field is non-null once bind has returned.
 */
public final class ActivityElderlyInformationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ListViewInScrolView listView;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  private ActivityElderlyInformationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull Banner banner, @NonNull ListViewInScrolView listView,
      @NonNull AutoRelativeLayout rlNodata) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.listView = listView;
    this.rlNodata = rlNodata;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderlyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderlyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to the parent when attachToParent is set, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_elderly_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderlyInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The order is back, banner, list_view, rl_nodata. On a null lookup, the break keeps that
    // lookup's id for the error message, and earlier finds are dropped.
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

      id = R.id.list_view;
      ListViewInScrolView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root and throws a ClassCastException for any other
      // root type.
      return new ActivityElderlyInformationBinding((AutoLinearLayout) rootView, back, banner,
          listView, rlNodata);
    }
    // For example, a missing list_view leaves id equal to R.id.list_view, and the exception
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
