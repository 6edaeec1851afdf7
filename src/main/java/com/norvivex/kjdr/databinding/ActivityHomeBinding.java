/*
 * Binds the activity_home layout: an AutoLinearLayout root, four groups named home, mall, my and
 * order, and rlContainer. Each group is an ImageView (iv_), an AutoLinearLayout (ll_) and a
 * TextView (tv_). inflate passes the inflated root to bind. bind looks up thirteen ids in a fixed
 * order and calls the private constructor only when every one is found. The first missing id stops
 * the lookups and is reported in a NullPointerException. Because every field is final and checked
 * as non-null, code using an instance can touch any group without null checks.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 首页
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root has the same AutoLinearLayout type as llHome, llMall, llMy and llOrder. It is still a
   * separate field and is not one of those four.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final AutoLinearLayout llHome;

  @NonNull
  public final AutoLinearLayout llMall;

  @NonNull
  public final AutoLinearLayout llMy;

  @NonNull
  public final AutoLinearLayout llOrder;

  /**
   * rlContainer is the only AutoRelativeLayout this class binds.
   */
  @NonNull
  public final AutoRelativeLayout rlContainer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvOrder;

  /**
   * The parameters follow the order of the lookups in bind: the four ImageViews, the four
   * AutoLinearLayouts, rlContainer, then the four TextViews. Keep the call at the end of bind in
   * step with any change here.
   */
  private ActivityHomeBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMall, @NonNull ImageView ivMy, @NonNull ImageView ivOrder,
      @NonNull AutoLinearLayout llHome, @NonNull AutoLinearLayout llMall,
      @NonNull AutoLinearLayout llMy, @NonNull AutoLinearLayout llOrder,
      @NonNull AutoRelativeLayout rlContainer, @NonNull TextView tvHome, @NonNull TextView tvMall,
      @NonNull TextView tvMy, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMall = ivMall;
    this.ivMy = ivMy;
    this.ivOrder = ivOrder;
    this.llHome = llHome;
    this.llMall = llMall;
    this.llMy = llMy;
    this.llOrder = llOrder;
    this.rlContainer = rlContainer;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMy = tvMy;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies a null parent and false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The thirteen lookups run from iv_home to tv_order in the order written. For example, if only
    // tv_order is missing, twelve lookups succeed, the last one breaks with id set to
    // R.id.tv_order, and the message names tv_order. If iv_mall and tv_my are both missing, only
    // iv_mall is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_home;
      AutoLinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      AutoLinearLayout llMall = rootView.findViewById(id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_my;
      AutoLinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_order;
      AutoLinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // rlContainer is found by the same search as the other twelve; findViewById looks through
      // the root and its descendants.
      id = R.id.rl_container;
      AutoRelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null views. The cast then
      // requires the root itself to be an AutoLinearLayout.
      return new ActivityHomeBinding((AutoLinearLayout) rootView, ivHome, ivMall, ivMy, ivOrder,
          llHome, llMall, llMy, llOrder, rlContainer, tvHome, tvMall, tvMy, tvOrder);
    }
    // getResourceName converts the failed int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
