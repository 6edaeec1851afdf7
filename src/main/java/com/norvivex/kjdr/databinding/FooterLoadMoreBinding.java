/*
 * Wraps the footer_load_more layout, which has no id-bound children, so the binding holds only its
 * AutoLinearLayout root. inflate creates that root and bind wraps it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FooterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private FooterLoadMoreBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.footer_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root. The
    // cast below then requires an AutoLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterLoadMoreBinding((AutoLinearLayout) rootView);
  }
}
