/*
 * Binds the activity_get365 layout's back and img ImageViews and its getvip and goumai Buttons to
 * non-null fields under an AutoLinearLayout root. Both inflate overloads end in bind, which looks
 * the four ids up in order. bind builds the object only when all four are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGet365Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button getvip;

  @NonNull
  public final Button goumai;

  @NonNull
  public final ImageView img;

  private ActivityGet365Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button getvip, @NonNull Button goumai, @NonNull ImageView img) {
    this.rootView = rootView;
    this.back = back;
    this.getvip = getvip;
    this.goumai = goumai;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGet365Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGet365Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so the returned view
    // is the layout root that bind can cast; when attaching, parent must not be null.
    View root = inflater.inflate(R.layout.activity_get365, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGet365Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // If getvip and goumai were both missing, id would hold R.id.getvip at the break, so only
      // getvip would appear in the message.
      id = R.id.getvip;
      Button getvip = rootView.findViewById(id);
      if (getvip == null) {
        break missingId;
      }

      id = R.id.goumai;
      Button goumai = rootView.findViewById(id);
      if (goumai == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not an AutoLinearLayout makes
      // the cast throw ClassCastException.
      return new ActivityGet365Binding((AutoLinearLayout) rootView, back, getvip, goumai, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
