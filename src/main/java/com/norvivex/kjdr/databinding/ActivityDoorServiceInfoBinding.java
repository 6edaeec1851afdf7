/*
 * Binds the activity_door_service_info layout to typed fields: a back image, a call text, a
 * VideoView and a WebView under an AutoLinearLayout root. inflate creates the tree and hands it to
 * bind. bind resolves the children in a fixed order and throws on the first one that is missing.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the four views of activity_door_service_info. Every field is non-null once bind has returned.
 */
public final class ActivityDoorServiceInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView call;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webview;

  private ActivityDoorServiceInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView call, @NonNull VideoView videoView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.call = call;
    this.videoView = videoView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The optional addView below does that instead, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_door_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorServiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Children are checked in the order back, call, videoView, webview. Whichever first comes back
    // null stops the search, with its id left in id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new ActivityDoorServiceInfoBinding((AutoLinearLayout) rootView, back, call, videoView,
          webview);
    }
    // For example, a layout without the videoView id reports "Missing required view with ID: "
    // followed by the full resource name of R.id.videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
