/*
 * Binds the item_receive layout, which holds a cover image, several text views and two
 * AutoLinearLayout groups, daifukuan and daishouhuo. inflate creates the tree from the resource
 * and passes it to bind. bind looks up all eleven children in a fixed order and either returns a
 * binding holding every one of them or throws a NullPointerException naming the first that is
 * absent. The fields are final, so a binding stays tied to one tree.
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

public final class ItemReceiveBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView commodityCategory;

  @NonNull
  public final TextView commodityNum;

  @NonNull
  public final ImageView cover;

  /**
   * Found by id through findViewById rather than taken from the root, so unlike llMain in the
   * other item bindings it goes through the missing-view check.
   */
  @NonNull
  public final AutoLinearLayout daifukuan;

  @NonNull
  public final TextView daifukuanFukuan;

  @NonNull
  public final TextView daifukuanQuxiao;

  @NonNull
  public final AutoLinearLayout daishouhuo;

  @NonNull
  public final TextView daishouhuoQuxiao;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ItemReceiveBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView commodityCategory, @NonNull TextView commodityNum,
      @NonNull ImageView cover, @NonNull AutoLinearLayout daifukuan,
      @NonNull TextView daifukuanFukuan, @NonNull TextView daifukuanQuxiao,
      @NonNull AutoLinearLayout daishouhuo, @NonNull TextView daishouhuoQuxiao,
      @NonNull TextView specifications, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.commodityCategory = commodityCategory;
    this.commodityNum = commodityNum;
    this.cover = cover;
    this.daifukuan = daifukuan;
    this.daifukuanFukuan = daifukuanFukuan;
    this.daifukuanQuxiao = daifukuanQuxiao;
    this.daishouhuo = daishouhuo;
    this.daishouhuoQuxiao = daishouhuoQuxiao;
    this.specifications = specifications;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params here; attaching to it happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ids, and each is checked before the next; a missing
    // view leaves its id in id and jumps past the return to the exception below.
    missingId: {
      id = R.id.commodityCategory;
      TextView commodityCategory = rootView.findViewById(id);
      if (commodityCategory == null) {
        break missingId;
      }

      id = R.id.commodityNum;
      TextView commodityNum = rootView.findViewById(id);
      if (commodityNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.daifukuan;
      AutoLinearLayout daifukuan = rootView.findViewById(id);
      if (daifukuan == null) {
        break missingId;
      }

      id = R.id.daifukuan_fukuan;
      TextView daifukuanFukuan = rootView.findViewById(id);
      if (daifukuanFukuan == null) {
        break missingId;
      }

      id = R.id.daifukuan_quxiao;
      TextView daifukuanQuxiao = rootView.findViewById(id);
      if (daifukuanQuxiao == null) {
        break missingId;
      }

      id = R.id.daishouhuo;
      AutoLinearLayout daishouhuo = rootView.findViewById(id);
      if (daishouhuo == null) {
        break missingId;
      }

      id = R.id.daishouhuo_quxiao;
      TextView daishouhuoQuxiao = rootView.findViewById(id);
      if (daishouhuoQuxiao == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = rootView.findViewById(id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Constructed only after all eleven lookups succeeded, so none of the @NonNull fields is
      // null.
      return new ItemReceiveBinding((AutoLinearLayout) rootView, commodityCategory, commodityNum,
          cover, daifukuan, daifukuanFukuan, daifukuanQuxiao, daishouhuo, daishouhuoQuxiao,
          specifications, title, total);
    }
    // Example: if only total is absent, the first ten lookups pass, id ends as R.id.total, and the
    // message is the prefix joined with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
