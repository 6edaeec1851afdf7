/*
 * Binds fragment_mall, an AutoLinearLayout screen, to seven child views: a Banner, a Button, a
 * ListViewInScrolView, a nested AutoLinearLayout, two ImageViews and an EditText. inflate creates
 * the tree and passes it to bind. bind looks each view up by id and either throws naming the first
 * one missing or constructs the binding. Every public field is therefore non-null once a binding
 * is returned.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.ListViewInScrolView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final Button btFabu;

  @NonNull
  public final ListViewInScrolView listView;

  @NonNull
  public final AutoLinearLayout llMy;

  @NonNull
  public final ImageView paihangbang;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  /**
   * Only bind calls this constructor, with the views in declaration order. Each added field also
   * needs a parameter and a lookup.
   */
  private FragmentMallBinding(@NonNull AutoLinearLayout rootView, @NonNull Banner banner2,
      @NonNull Button btFabu, @NonNull ListViewInScrolView listView,
      @NonNull AutoLinearLayout llMy, @NonNull ImageView paihangbang, @NonNull ImageView search,
      @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.btFabu = btFabu;
    this.listView = listView;
    this.llMy = llMy;
    this.paihangbang = paihangbang;
    this.search = search;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind casts. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id still holding that view's id, so only the earliest
    // missing view is named. If bt_fabu and sousuo are both absent, bt_fabu is reported.
    missingId: {
      id = R.id.banner2;
      Banner banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.bt_fabu;
      Button btFabu = rootView.findViewById(id);
      if (btFabu == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic findViewById casts on assignment. A listView id bound to a plain view of
      // another class throws ClassCastException here rather than being reported as missing.
      ListViewInScrolView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_my;
      AutoLinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.paihangbang;
      ImageView paihangbang = rootView.findViewById(id);
      if (paihangbang == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sousuo;
      EditText sousuo = rootView.findViewById(id);
      if (sousuo == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout, or ClassCastException is thrown.
      return new FragmentMallBinding((AutoLinearLayout) rootView, banner2, btFabu, listView, llMy,
          paihangbang, search, sousuo);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
