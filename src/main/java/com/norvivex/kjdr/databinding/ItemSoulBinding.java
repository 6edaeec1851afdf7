/*
 * Binds the item_soul layout: an avatar image plus duration, intro, price and title text views,
 * all inside a root AutoLinearLayout. Callers can inflate the layout through either inflate
 * overload or hand an existing tree to bind. Either way, bind resolves all five children and
 * throws a NullPointerException with the resource name of the first one that is missing.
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

public final class ItemSoulBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemSoulBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView duration, @NonNull TextView intro, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.duration = duration;
    this.intro = intro;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // parent, which bind needs because it casts that view to AutoLinearLayout.
    View root = inflater.inflate(R.layout.item_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id always names the view that
    // was not found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemSoulBinding((AutoLinearLayout) rootView, avatar, duration, intro, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
