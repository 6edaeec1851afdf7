/*
 * Holds the views of layout activity_wellness for typed access. inflate creates the tree and hands
 * it to bind, which resolves back, recyclerview, rl_nodata, search and videoView beneath the root
 * and passes them to the private constructor. The resulting fields are final and non-null, because
 * any missing ID makes bind throw a NullPointerException that names it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWellnessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final VideoView videoView;

  private ActivityWellnessBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerview, @NonNull AutoRelativeLayout rlNodata,
      @NonNull ImageView search, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerview = recyclerview;
    this.rlNodata = rlNodata;
    this.search = search;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params from parent while
    // still returning the layout root for bind. Attaching is done next by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block on the first failed lookup, with id set to that ID. If
    // recyclerview is missing, the remaining views are not searched and the error names
    // recyclerview.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The result is assigned to a VideoView, so a view with this ID of another type throws
      // ClassCastException.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityWellnessBinding((AutoLinearLayout) rootView, back, recyclerview, rlNodata,
          search, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
