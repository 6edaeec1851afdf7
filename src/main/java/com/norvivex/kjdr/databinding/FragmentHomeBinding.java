/*
 * Binds fragment_home, rooted in an AutoLinearLayout, to eleven child views, including a Banner, a
 * PtrFrameLayout, two RecyclerViews and a WrappingViewPager. inflate creates the tree and
 * delegates to bind. bind fetches each view by id in a fixed sequence and either throws naming the
 * first missing id or builds the binding with all of them. The fields are final and non-null, so
 * callers can use them directly for as long as the tree is in use.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.WrappingViewPager;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind. getRoot returns it as AutoLinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView elderlyInstitution;

  @NonNull
  public final ImageView kuaisuwenzhen;

  @NonNull
  public final AutoLinearLayout llNews;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final WrappingViewPager vpShow;

  /**
   * Only bind calls this constructor, passing the eleven views in declaration order. A new view
   * needs a parameter, a field and a lookup in bind, kept in step.
   */
  private FragmentHomeBinding(@NonNull AutoLinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView elderlyInstitution, @NonNull ImageView kuaisuwenzhen,
      @NonNull AutoLinearLayout llNews, @NonNull PtrFrameLayout ptrFrameLayout,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview2,
      @NonNull ImageView search, @NonNull EditText sousuo, @NonNull TextView tvCity,
      @NonNull WrappingViewPager vpShow) {
    this.rootView = rootView;
    this.banner = banner;
    this.elderlyInstitution = elderlyInstitution;
    this.kuaisuwenzhen = kuaisuwenzhen;
    this.llNews = llNews;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.search = search;
    this.sousuo = sousuo;
    this.tvCity = tvCity;
    this.vpShow = vpShow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent, for bind to cast. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so on break id identifies exactly the view that
    // failed. For example, if recyclerview is found and recyclerview2 is missing, recyclerview2 is
    // reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.elderly_institution;
      ImageView elderlyInstitution = rootView.findViewById(id);
      if (elderlyInstitution == null) {
        break missingId;
      }

      id = R.id.kuaisuwenzhen;
      ImageView kuaisuwenzhen = rootView.findViewById(id);
      if (kuaisuwenzhen == null) {
        break missingId;
      }

      id = R.id.ll_news;
      AutoLinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ptr_frame_layout;
      PtrFrameLayout ptrFrameLayout = rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = rootView.findViewById(id);
      if (recyclerview2 == null) {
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

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vp_show;
      // findViewById is generic, so this assignment fixes the expected type. A view with this id
      // of another class fails here with ClassCastException rather than with the
      // NullPointerException below.
      WrappingViewPager vpShow = rootView.findViewById(id);
      if (vpShow == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoLinearLayout, or ClassCastException is
      // thrown.
      return new FragmentHomeBinding((AutoLinearLayout) rootView, banner, elderlyInstitution,
          kuaisuwenzhen, llNews, ptrFrameLayout, recyclerview, recyclerview2, search, sousuo,
          tvCity, vpShow);
    }
    // The missing id becomes a package:type/entry string, such as one ending in id/vp_show, before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
