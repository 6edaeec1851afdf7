/*
 * Binds the culture info layout's root, back and search images and a VideoView into one holder.
 * inflate creates the tree and calls bind. bind returns the holder only when all three IDs
 * resolve, and otherwise throws with the first missing ID's name.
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

public final class ActivityCultureInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView search;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so a holder with unchecked nulls cannot be built from outside bind.
   */
  private ActivityCultureInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView search, @NonNull VideoView videoView) {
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
  public static ActivityCultureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so bind always gets the freshly inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_culture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultureInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go back, search, videoView. Whichever fails first leaves its ID in id for the
    // message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the inflated root to be an AutoLinearLayout; any other root type makes this cast
      // throw.
      return new ActivityCultureInfoBinding((AutoLinearLayout) rootView, back, search, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
