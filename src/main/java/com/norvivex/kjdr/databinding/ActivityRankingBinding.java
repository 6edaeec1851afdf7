/*
 * Gives typed access to eleven views of the activity_ranking layout. These are three fixed cover
 * images and three nickname texts, a list, a history text, a no-data container, and back and
 * search images. Inflating hands the tree to bind. bind finds each view in a fixed order and
 * throws at the first gap, so callers get every field or no binding at all. The three covers and
 * three nicknames are separate fields, not an indexed collection. Code that fills them by position
 * must pick the field itself.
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
import com.norvivex.kjdr.view.ListViewInScrolView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRankingBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind requires it to be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final TextView history;

  @NonNull
  public final ListViewInScrolView listView;

  @NonNull
  public final TextView nickName1;

  @NonNull
  public final TextView nickName2;

  @NonNull
  public final TextView nickName3;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  /**
   * Eleven view parameters plus the root. Covers and nicknames come in matching pairs by number,
   * so cover1 goes with nickName1 and so on. bind passes them in that order.
   */
  private ActivityRankingBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cover1, @NonNull ImageView cover2, @NonNull ImageView cover3,
      @NonNull TextView history, @NonNull ListViewInScrolView listView,
      @NonNull TextView nickName1, @NonNull TextView nickName2, @NonNull TextView nickName3,
      @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search) {
    this.rootView = rootView;
    this.back = back;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.history = history;
    this.listView = listView;
    this.nickName1 = nickName1;
    this.nickName2 = nickName2;
    this.nickName3 = nickName3;
    this.rlNodata = rlNodata;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The addView call below does the attaching,
    // so the return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    // Passing true with a null parent would fail at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run back, cover1, cover2, cover3, history, list_view, nickName1 to nickName3,
    // rl_nodata, search. If nickName2 is missing, the seven views before it are found and then
    // dropped, and no binding is returned.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover1;
      ImageView cover1 = (ImageView) rootView.findViewById(id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = (ImageView) rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = (ImageView) rootView.findViewById(id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = (TextView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      // Field listView maps to id list_view and must be a ListViewInScrolView. A stock ListView
      // under this id would fail the cast.
      id = R.id.list_view;
      ListViewInScrolView listView = (ListViewInScrolView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nickName1;
      TextView nickName1 = (TextView) rootView.findViewById(id);
      if (nickName1 == null) {
        break missingId;
      }

      id = R.id.nickName2;
      TextView nickName2 = (TextView) rootView.findViewById(id);
      if (nickName2 == null) {
        break missingId;
      }

      id = R.id.nickName3;
      TextView nickName3 = (TextView) rootView.findViewById(id);
      if (nickName3 == null) {
        break missingId;
      }

      // Field rlNodata maps to id rl_nodata. Field names and ids differ only in case and
      // underscores.
      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = (AutoRelativeLayout) rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast here is the last check and
      // throws ClassCastException if the root class differs.
      return new ActivityRankingBinding((AutoLinearLayout) rootView, back, cover1, cover2, cover3,
          history, listView, nickName1, nickName2, nickName3, rlNodata, search);
    }
    // The id from the failed step becomes a package:id/entry name. For example, a missing history
    // view gives a message ending in id/history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
