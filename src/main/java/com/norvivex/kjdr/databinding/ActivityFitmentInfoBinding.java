/*
 * Binds the activity_fitment_info layout as non-null fields under an AutoLinearLayout root: a back
 * ImageView, a bt_yuyue Button, a title TextView and a WebView. Callers reach it through inflate,
 * which builds the layout and passes its root on, or through bind directly with a root already
 * built. bind checks the four ids in order and throws for the first one absent.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityFitmentInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final TextView title;

  /**
   * This class only holds the reference; it loads nothing into the WebView and changes none of its
   * settings.
   */
  @NonNull
  public final WebView webview;

  private ActivityFitmentInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btYuyue, @NonNull TextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btYuyue = btYuyue;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitment_info, parent, false);
    // addView is called on parent directly, so attaching with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_yuyue;
      Button btYuyue = rootView.findViewById(id);
      if (btYuyue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Checked last: a layout missing both title and webview reports title, because the break at
      // title leaves the block first.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout runs only after every lookup has passed and throws
      // ClassCastException for any other root type.
      return new ActivityFitmentInfoBinding((AutoLinearLayout) rootView, back, btYuyue, title,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
