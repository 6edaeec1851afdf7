/*
 * Gives a typed reference to the single back image of the activity_shouhou_service layout, along
 * with its AutoLinearLayout root. Inflating passes the tree to bind, which finds back or throws
 * naming it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShouhouServiceBinding implements ViewBinding {
  /**
   * bind casts the passed view to AutoLinearLayout, so the layout root must be that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  private ActivityShouhouServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouhouServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouhouServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. Attaching happens separately
    // below when requested.
    View root = inflater.inflate(R.layout.activity_shouhou_service, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouhouServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With one lookup, the only possible exit from this block reports back.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root cast runs only after back is found. A root of another class throws
      // ClassCastException here.
      return new ActivityShouhouServiceBinding((AutoLinearLayout) rootView, back);
    }
    // id can only be R.id.back here, so the message always ends in its package:id/back name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
