/*
 * Holds typed references to the commodity info layout's views so callers can use them without
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the ten child views by ID and constructs the holder only after every one is found;
 * otherwise it throws, naming the first ID that is absent.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCommodityInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buy;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView full;

  @NonNull
  public final ImageView gouwuche;

  @NonNull
  public final AllShowGridView gvShebei;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  @NonNull
  public final AutoLinearLayout zixun;

  /**
   * The constructor is private, so instances come only from bind, after each reference has passed
   * its null check.
   */
  private ActivityCommodityInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button buy, @NonNull ImageView cover, @NonNull TextView full,
      @NonNull ImageView gouwuche, @NonNull AllShowGridView gvShebei, @NonNull TextView price,
      @NonNull TextView title, @NonNull WebView webview, @NonNull AutoLinearLayout zixun) {
    this.rootView = rootView;
    this.back = back;
    this.buy = buy;
    this.cover = cover;
    this.full = full;
    this.gouwuche = gouwuche;
    this.gvShebei = gvShebei;
    this.price = price;
    this.title = title;
    this.webview = webview;
    this.zixun = zixun;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the root. Attaching happens below, so bind receives the same root either way. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_commodity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // absent ID. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.full;
      TextView full = rootView.findViewById(id);
      if (full == null) {
        break missingId;
      }

      id = R.id.gouwuche;
      ImageView gouwuche = rootView.findViewById(id);
      if (gouwuche == null) {
        break missingId;
      }

      id = R.id.gv_shebei;
      AllShowGridView gvShebei = rootView.findViewById(id);
      if (gvShebei == null) {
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

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.zixun;
      AutoLinearLayout zixun = rootView.findViewById(id);
      if (zixun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not an AutoLinearLayout.
      return new ActivityCommodityInfoBinding((AutoLinearLayout) rootView, back, buy, cover, full,
          gouwuche, gvShebei, price, title, webview, zixun);
    }
    // getResourceName turns the numeric ID into its full resource name in package:id/entry form,
    // so a missing webview is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
