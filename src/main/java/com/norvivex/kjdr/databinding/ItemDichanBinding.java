/*
 * Binds the item_dichan layout to typed fields. Both inflate overloads end in bind, which finds
 * the cover image and title text by ID and stores them beside the root. bind can also wrap a root
 * inflated elsewhere, provided it holds both children.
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

public final class ItemDichanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private ItemDichanBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDichanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDichanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's root; attaching, when
    // asked, is a separate addView below.
    View root = inflater.inflate(R.layout.item_dichan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDichanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If cover is found but title is not, id still holds R.id.title at the break, so the exception
    // names title.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the root to be an AutoLinearLayout; any other type throws
      // ClassCastException.
      return new ItemDichanBinding((AutoLinearLayout) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
