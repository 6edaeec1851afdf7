/*
 * Turns the activity_elderly_institution_info layout into a typed holder of its root and four
 * child views. Both inflate overloads end in bind, which looks the children up by id in a fixed
 * order and either returns a fully filled instance or throws. The private constructor makes bind
 * the only way in, and all fields are final.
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

/**
 * Holds the four views of activity_elderly_institution_info. Every field is non-null once bind has returned.
 */
public final class ActivityElderlyInstitutionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to AutoLinearLayout, so any other top-level type
   * fails there.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  private ActivityElderlyInstitutionInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull Button btYuyue, @NonNull TextView title,
      @NonNull WebView webview) {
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
  public static ActivityElderlyInstitutionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderlyInstitutionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give root layout params from parent
    // without adding it; adding is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_elderly_institution_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderlyInstitutionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Left on the first null lookup with id still naming that view: if back is found but bt_yuyue
    // is not, the message names bt_yuyue and the later views are not searched.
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

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityElderlyInstitutionInfoBinding((AutoLinearLayout) rootView, back, btYuyue,
          title, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
