/*
 * Turns the activity_my_community layout into a typed holder of its root and five child views,
 * including an AllShowGridView. Both inflate overloads end in bind, which looks the children up by
 * id in a fixed order and either returns a fully populated instance or throws naming the first
 * absent id. The constructor is private, so instances come only from bind, and every field is
 * final.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the five views of activity_my_community. Every field is non-null once bind has returned.
 */
public final class ActivityMyCommunityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btFabu;

  @NonNull
  public final TextView nickName;

  /**
   * Bound from R.id.zuopin as an AllShowGridView, the last lookup in bind.
   */
  @NonNull
  public final AllShowGridView zuopin;

  private ActivityMyCommunityBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull Button btFabu, @NonNull TextView nickName,
      @NonNull AllShowGridView zuopin) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.btFabu = btFabu;
    this.nickName = nickName;
    this.zuopin = zuopin;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false for the inflater; parent only supplies layout params, and attachToParent
    // true adds root by hand, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null lookup breaks out with id still set: if avatar, back and bt_fabu resolve but
    // nickName does not, the message names nickName and zuopin is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_fabu;
      Button btFabu = rootView.findViewById(id);
      if (btFabu == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.zuopin;
      AllShowGridView zuopin = rootView.findViewById(id);
      if (zuopin == null) {
        break missingId;
      }

      return new ActivityMyCommunityBinding((AutoLinearLayout) rootView, avatar, back, btFabu,
          nickName, zuopin);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
