/*
 * Binds the views of layout activity_special to typed fields. inflate produces the view tree, and
 * bind looks up back, banner, gv_bendi, gv_quanguo, ll_bendi, ll_quanguo and search under the
 * root. The private constructor keeps them in final fields alongside the root. Each ID must
 * resolve to a view of its field's declared class or a subclass, such as AllShowGridView for the
 * two gv fields. A missing ID ends with a NullPointerException that names it.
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
import com.norvivex.kjdr.view.AllShowGridView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AllShowGridView gvBendi;

  @NonNull
  public final AllShowGridView gvQuanguo;

  @NonNull
  public final AutoLinearLayout llBendi;

  @NonNull
  public final AutoLinearLayout llQuanguo;

  @NonNull
  public final ImageView search;

  private ActivitySpecialBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull AllShowGridView gvBendi, @NonNull AllShowGridView gvQuanguo,
      @NonNull AutoLinearLayout llBendi, @NonNull AutoLinearLayout llQuanguo,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.gvBendi = gvBendi;
    this.gvQuanguo = gvQuanguo;
    this.llBendi = llBendi;
    this.llQuanguo = llQuanguo;
    this.search = search;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. false keeps the return value
    // at the layout root, and addView attaches that root afterward if attachToParent requests it.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so breaking out leaves id on the view that was
    // not found. With gv_quanguo missing, id is R.id.gv_quanguo and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gv_bendi;
      AllShowGridView gvBendi = rootView.findViewById(id);
      if (gvBendi == null) {
        break missingId;
      }

      id = R.id.gv_quanguo;
      AllShowGridView gvQuanguo = rootView.findViewById(id);
      if (gvQuanguo == null) {
        break missingId;
      }

      id = R.id.ll_bendi;
      AutoLinearLayout llBendi = rootView.findViewById(id);
      if (llBendi == null) {
        break missingId;
      }

      id = R.id.ll_quanguo;
      AutoLinearLayout llQuanguo = rootView.findViewById(id);
      if (llQuanguo == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast holds only when the layout root is an AutoLinearLayout; any other root type
      // throws ClassCastException.
      return new ActivitySpecialBinding((AutoLinearLayout) rootView, back, banner, gvBendi,
          gvQuanguo, llBendi, llQuanguo, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
