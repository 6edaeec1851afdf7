/*
 * Binds the item_elderlyinformation layout to typed fields. Both inflate overloads end in bind,
 * which finds the cover image and the createTime and title text views by ID and stores them with
 * the root. An instance keeps only these four view references, fixed at construction.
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

public final class ItemElderlyinformationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  private ItemElderlyinformationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView cover, @NonNull TextView createTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.createTime = createTime;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElderlyinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElderlyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the item root, which is what bind searches; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_elderlyinformation, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElderlyinformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run cover, createTime, title; id names the current one, so with cover present but
    // createTime missing the message names createTime and title is never tried.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ItemElderlyinformationBinding((AutoLinearLayout) rootView, cover, createTime,
          title);
    }
    // Only a break gets here; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
