/*
 * Turns the activity_medical_info layout into a typed holder of its root and four child views, two
 * of them ImageViews. Both inflate overloads end in bind, which resolves the children by id in a
 * fixed order and either returns a fully populated instance or throws. The constructor is private
 * and all fields are final.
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the four views of activity_medical_info. Every field is non-null once bind has returned.
 */
public final class ActivityMedicalInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btYuyue;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ActivityMedicalInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btYuyue, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btYuyue = btYuyue;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medical_info, parent, false);
    if (attachToParent) {
      // Attached by hand since the inflater was told not to; attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break carries id out of the block: if back and bt_yuyue resolve but img does not, the
    // message names img and title is never searched.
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

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMedicalInfoBinding((AutoLinearLayout) rootView, back, btYuyue, img, title);
    }
    // Reached only after a break; the name is the id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
