/*
 * Binds one layout whose root must be an AutoLinearLayout to three required children: two
 * ImageViews and a VideoView. Both inflate overloads end in bind, which finds back, search and
 * videoView in that order and constructs the binding only if none is null.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityNewWellnessInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView search;

  @NonNull
  public final VideoView videoView;

  private ActivityNewWellnessInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView search, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.search = search;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWellnessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWellnessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_wellness_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWellnessInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return; for example, a layout lacking videoView passes
    // the first two checks and then throws with videoView's id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityNewWellnessInfoBinding((AutoLinearLayout) rootView, back, search, videoView);
    }
    // Only one missing id is reported per call, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
