/*
 * Binds dialog_video_player to its close ImageView and its VideoView under an AutoRelativeLayout
 * root. Callers either call inflate, which creates the tree and calls bind, or call bind on an
 * existing tree. In both paths each required view must be found or a NullPointerException naming
 * it is thrown, so a returned binding never holds null fields.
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

public final class DialogVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final VideoView playerView;

  private DialogVideoPlayerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull VideoView playerView) {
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
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind to cast. Attaching happens
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // btn_close is checked before player_view, so when both are absent the message names
    // btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is an AutoRelativeLayout.
      return new DialogVideoPlayerBinding((AutoRelativeLayout) rootView, btnClose, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
