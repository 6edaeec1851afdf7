/*
 * Binds a layout whose root is an AutoRelativeLayout, so getRoot returns that type, to its two
 * required children, btnClose and playerView. inflate builds the tree and passes it to bind, which
 * looks up btn_close then player_view and builds the binding only when both are found.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final VideoView playerView;

  private ActivityPlayBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull VideoView playerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root joins it on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_close ends the checks at once, so player_view is not looked up and the message
    // names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoView playerView = (VideoView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityPlayBinding((AutoRelativeLayout) rootView, btnClose, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
