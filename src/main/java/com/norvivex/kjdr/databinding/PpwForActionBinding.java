/*
 * Binds the ppw_for_action layout, an AutoLinearLayout root, to seventeen named children: seven
 * AutoLinearLayout containers and ten TextViews for a description, item rows and bottom entries.
 * Callers inflate through either overload or pass an inflated root to bind. Both paths resolve
 * every child once and return a holder whose final fields keep those references. Lookups run in a
 * fixed order and stop at the first absent ID, so a layout lacking several views reports only the
 * earliest one in that order.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PpwForActionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llPopBottom2;

  @NonNull
  public final AutoLinearLayout llPopItem2;

  @NonNull
  public final AutoLinearLayout llPopItem3;

  @NonNull
  public final AutoLinearLayout llPopItem4;

  @NonNull
  public final AutoLinearLayout llPopItem5;

  @NonNull
  public final AutoLinearLayout llPopItem6;

  @NonNull
  public final AutoLinearLayout llPopItem7;

  @NonNull
  public final TextView tvPopBottom;

  @NonNull
  public final TextView tvPopBottom2;

  @NonNull
  public final TextView tvPopDes;

  @NonNull
  public final TextView tvPopItem1;

  @NonNull
  public final TextView tvPopItem2;

  @NonNull
  public final TextView tvPopItem3;

  @NonNull
  public final TextView tvPopItem4;

  @NonNull
  public final TextView tvPopItem5;

  @NonNull
  public final TextView tvPopItem6;

  @NonNull
  public final TextView tvPopItem7;

  /**
   * Parameter order must match the argument list in bind exactly. All seventeen children share
   * only two types, so swapping two arguments of the same type would still compile and wire the
   * wrong view to a field.
   */
  private PpwForActionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llPopBottom2, @NonNull AutoLinearLayout llPopItem2,
      @NonNull AutoLinearLayout llPopItem3, @NonNull AutoLinearLayout llPopItem4,
      @NonNull AutoLinearLayout llPopItem5, @NonNull AutoLinearLayout llPopItem6,
      @NonNull AutoLinearLayout llPopItem7, @NonNull TextView tvPopBottom,
      @NonNull TextView tvPopBottom2, @NonNull TextView tvPopDes, @NonNull TextView tvPopItem1,
      @NonNull TextView tvPopItem2, @NonNull TextView tvPopItem3, @NonNull TextView tvPopItem4,
      @NonNull TextView tvPopItem5, @NonNull TextView tvPopItem6, @NonNull TextView tvPopItem7) {
    this.rootView = rootView;
    this.llPopBottom2 = llPopBottom2;
    this.llPopItem2 = llPopItem2;
    this.llPopItem3 = llPopItem3;
    this.llPopItem4 = llPopItem4;
    this.llPopItem5 = llPopItem5;
    this.llPopItem6 = llPopItem6;
    this.llPopItem7 = llPopItem7;
    this.tvPopBottom = tvPopBottom;
    this.tvPopBottom2 = tvPopBottom2;
    this.tvPopDes = tvPopDes;
    this.tvPopItem1 = tvPopItem1;
    this.tvPopItem2 = tvPopItem2;
    this.tvPopItem3 = tvPopItem3;
    this.tvPopItem4 = tvPopItem4;
    this.tvPopItem5 = tvPopItem5;
    this.tvPopItem6 = tvPopItem6;
    this.tvPopItem7 = tvPopItem7;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwForActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the returned root has no
    // parent-derived layout parameters; the caller sets them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwForActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The addView below does that only when asked, and
    // then parent must be non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.ppw_for_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwForActionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it still names the view that was
    // not found. For example, if tv_pop_des is absent, the nine lookups before it succeed, id
    // stays at R.id.tv_pop_des, and the message names it even if later views are also missing.
    int id;
    missingId: {
      id = R.id.ll_pop_bottom2;
      AutoLinearLayout llPopBottom2 = rootView.findViewById(id);
      if (llPopBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item2;
      AutoLinearLayout llPopItem2 = rootView.findViewById(id);
      if (llPopItem2 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item3;
      AutoLinearLayout llPopItem3 = rootView.findViewById(id);
      if (llPopItem3 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item4;
      AutoLinearLayout llPopItem4 = rootView.findViewById(id);
      if (llPopItem4 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item5;
      AutoLinearLayout llPopItem5 = rootView.findViewById(id);
      if (llPopItem5 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item6;
      AutoLinearLayout llPopItem6 = rootView.findViewById(id);
      if (llPopItem6 == null) {
        break missingId;
      }

      id = R.id.ll_pop_item7;
      AutoLinearLayout llPopItem7 = rootView.findViewById(id);
      if (llPopItem7 == null) {
        break missingId;
      }

      // From here on the lookups are TextViews. findViewById is generic, so a view of a different
      // class under one of these IDs fails with ClassCastException at the assignment rather than
      // with the missing-ID error.
      id = R.id.tv_pop_bottom;
      TextView tvPopBottom = rootView.findViewById(id);
      if (tvPopBottom == null) {
        break missingId;
      }

      id = R.id.tv_pop_bottom2;
      TextView tvPopBottom2 = rootView.findViewById(id);
      if (tvPopBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_des;
      TextView tvPopDes = rootView.findViewById(id);
      if (tvPopDes == null) {
        break missingId;
      }

      id = R.id.tv_pop_item1;
      TextView tvPopItem1 = rootView.findViewById(id);
      if (tvPopItem1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item2;
      TextView tvPopItem2 = rootView.findViewById(id);
      if (tvPopItem2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item3;
      TextView tvPopItem3 = rootView.findViewById(id);
      if (tvPopItem3 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item4;
      TextView tvPopItem4 = rootView.findViewById(id);
      if (tvPopItem4 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item5;
      TextView tvPopItem5 = rootView.findViewById(id);
      if (tvPopItem5 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item6;
      TextView tvPopItem6 = rootView.findViewById(id);
      if (tvPopItem6 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item7;
      TextView tvPopItem7 = rootView.findViewById(id);
      if (tvPopItem7 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what allows every
      // constructor parameter to carry @NonNull.
      return new PpwForActionBinding((AutoLinearLayout) rootView, llPopBottom2, llPopItem2,
          llPopItem3, llPopItem4, llPopItem5, llPopItem6, llPopItem7, tvPopBottom, tvPopBottom2,
          tvPopDes, tvPopItem1, tvPopItem2, tvPopItem3, tvPopItem4, tvPopItem5, tvPopItem6,
          tvPopItem7);
    }
    // getResourceName yields the full package:id/entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
