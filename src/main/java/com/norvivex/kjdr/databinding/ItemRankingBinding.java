/*
 * Wraps the item_ranking layout: a cover image, texts for nickName, position and voteCount, and
 * the root AutoLinearLayout exposed again as llMain. The two inflate methods build the tree from
 * the layout resource and delegate to bind, which verifies each required child and throws an
 * exception naming the first one missing.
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

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AutoLinearLayout llMain;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView voteCount;

  private ItemRankingBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView cover,
      @NonNull AutoLinearLayout llMain, @NonNull TextView nickName, @NonNull TextView position,
      @NonNull TextView voteCount) {
    this.rootView = rootView;
    this.cover = cover;
    this.llMain = llMain;
    this.nickName = nickName;
    this.position = position;
    this.voteCount = voteCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never be null and skips the missing-id
      // check; the cast throws if the layout's root is not an AutoLinearLayout.
      AutoLinearLayout llMain = (AutoLinearLayout) rootView;

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.voteCount;
      TextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }

      return new ItemRankingBinding((AutoLinearLayout) rootView, cover, llMain, nickName, position,
          voteCount);
    }
    // Only reached through a break; id is then one of cover, nickName, position or voteCount,
    // whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
