/*
 * Wraps the views of the activity_elderly_institution_list layout in typed, non-null fields, so
 * callers reach them without their own lookups. Callers either inflate, which builds the layout
 * and optionally adds it to a parent, or bind a root that is already built. Both paths end in
 * bind, which looks up all twenty child ids in a fixed order and constructs the object only when
 * every one is found. A missing id ends in a NullPointerException naming that id, so no instance
 * ever holds a null view.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityElderlyInstitutionListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind fixes its type, so the
   * layout's root element must be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup that bind has already
   * checked for null, so callers may use these fields without null checks.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView gvApply;

  @NonNull
  public final AutoRelativeLayout llChengqu;

  @NonNull
  public final AutoRelativeLayout llChengshi;

  @NonNull
  public final AutoRelativeLayout llChuangwei;

  @NonNull
  public final AutoRelativeLayout llJigouleixing;

  @NonNull
  public final AutoRelativeLayout llShoufeibiaozhun;

  @NonNull
  public final AutoRelativeLayout llShouzhuduixiang;

  @NonNull
  public final AutoRelativeLayout llTesefuwu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  @NonNull
  public final TextView tvChengqu;

  @NonNull
  public final TextView tvChengshi;

  @NonNull
  public final TextView tvChuangwei;

  @NonNull
  public final TextView tvJigouleixing;

  @NonNull
  public final TextView tvShoufeibiaozhun;

  @NonNull
  public final TextView tvShouzhuduixiang;

  @NonNull
  public final TextView tvTesewufu;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise of
   * the fields; the arguments arrive in the same order bind looked them up.
   */
  private ActivityElderlyInstitutionListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull GridView gvApply, @NonNull AutoRelativeLayout llChengqu,
      @NonNull AutoRelativeLayout llChengshi, @NonNull AutoRelativeLayout llChuangwei,
      @NonNull AutoRelativeLayout llJigouleixing, @NonNull AutoRelativeLayout llShoufeibiaozhun,
      @NonNull AutoRelativeLayout llShouzhuduixiang, @NonNull AutoRelativeLayout llTesefuwu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRelativeLayout rlNodata,
      @NonNull ImageView search, @NonNull EditText sousuo, @NonNull TextView tvChengqu,
      @NonNull TextView tvChengshi, @NonNull TextView tvChuangwei, @NonNull TextView tvJigouleixing,
      @NonNull TextView tvShoufeibiaozhun, @NonNull TextView tvShouzhuduixiang,
      @NonNull TextView tvTesewufu) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
    this.llChengqu = llChengqu;
    this.llChengshi = llChengshi;
    this.llChuangwei = llChuangwei;
    this.llJigouleixing = llJigouleixing;
    this.llShoufeibiaozhun = llShoufeibiaozhun;
    this.llShouzhuduixiang = llShouzhuduixiang;
    this.llTesefuwu = llTesefuwu;
    this.refreshLayout = refreshLayout;
    this.rlNodata = rlNodata;
    this.search = search;
    this.sousuo = sousuo;
    this.tvChengqu = tvChengqu;
    this.tvChengshi = tvChengshi;
    this.tvChuangwei = tvChuangwei;
    this.tvJigouleixing = tvJigouleixing;
    this.tvShoufeibiaozhun = tvShoufeibiaozhun;
    this.tvShouzhuduixiang = tvShouzhuduixiang;
    this.tvTesewufu = tvTesewufu;
  }

  /**
   * Narrows ViewBinding's View return type to AutoLinearLayout, so callers get the root layout
   * without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root element, so its layout_
   * attributes are dropped; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityElderlyInstitutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderlyInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false because inflate with attach true returns the parent instead of the layout root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_elderly_institution_list, parent, false);
    // An attachToParent of true with a null parent fails in addView with a NullPointerException,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root and its descendants, so adding root to parent first has no effect on
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityElderlyInstitutionListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break;
    // reaching the return at its end means all twenty views were found.
    missingId: {
      // The order of these checks decides which id is reported: if gvApply and sousuo were both
      // absent, id would still hold R.id.gvApply when the block is left, and only gvApply would be
      // named.
      id = R.id.back;
      // findViewById returns the first match its tree search reaches, so a duplicated id in the
      // layout binds whichever copy that search hits first.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      GridView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.ll_chengqu;
      AutoRelativeLayout llChengqu = rootView.findViewById(id);
      if (llChengqu == null) {
        break missingId;
      }

      id = R.id.ll_chengshi;
      AutoRelativeLayout llChengshi = rootView.findViewById(id);
      if (llChengshi == null) {
        break missingId;
      }

      id = R.id.ll_chuangwei;
      AutoRelativeLayout llChuangwei = rootView.findViewById(id);
      if (llChuangwei == null) {
        break missingId;
      }

      id = R.id.ll_jigouleixing;
      AutoRelativeLayout llJigouleixing = rootView.findViewById(id);
      if (llJigouleixing == null) {
        break missingId;
      }

      id = R.id.ll_shoufeibiaozhun;
      AutoRelativeLayout llShoufeibiaozhun = rootView.findViewById(id);
      if (llShoufeibiaozhun == null) {
        break missingId;
      }

      id = R.id.ll_shouzhuduixiang;
      AutoRelativeLayout llShouzhuduixiang = rootView.findViewById(id);
      if (llShouzhuduixiang == null) {
        break missingId;
      }

      id = R.id.ll_tesefuwu;
      AutoRelativeLayout llTesefuwu = rootView.findViewById(id);
      if (llTesefuwu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      AutoRelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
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

      id = R.id.tv_chengqu;
      TextView tvChengqu = rootView.findViewById(id);
      if (tvChengqu == null) {
        break missingId;
      }

      id = R.id.tv_chengshi;
      TextView tvChengshi = rootView.findViewById(id);
      if (tvChengshi == null) {
        break missingId;
      }

      id = R.id.tv_chuangwei;
      TextView tvChuangwei = rootView.findViewById(id);
      if (tvChuangwei == null) {
        break missingId;
      }

      id = R.id.tv_jigouleixing;
      TextView tvJigouleixing = rootView.findViewById(id);
      if (tvJigouleixing == null) {
        break missingId;
      }

      id = R.id.tv_shoufeibiaozhun;
      TextView tvShoufeibiaozhun = rootView.findViewById(id);
      if (tvShoufeibiaozhun == null) {
        break missingId;
      }

      id = R.id.tv_shouzhuduixiang;
      TextView tvShouzhuduixiang = rootView.findViewById(id);
      if (tvShouzhuduixiang == null) {
        break missingId;
      }

      id = R.id.tv_tesewufu;
      TextView tvTesewufu = rootView.findViewById(id);
      if (tvTesewufu == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded and throws ClassCastException if the view
      // passed to bind is not an AutoLinearLayout, even when all child ids are present.
      return new ActivityElderlyInstitutionListBinding((AutoLinearLayout) rootView, back, gvApply,
          llChengqu, llChengshi, llChuangwei, llJigouleixing, llShoufeibiaozhun,
          llShouzhuduixiang, llTesefuwu, refreshLayout, rlNodata, search, sousuo, tvChengqu,
          tvChengshi, tvChuangwei, tvJigouleixing, tvShoufeibiaozhun, tvShouzhuduixiang,
          tvTesewufu);
    }
    // getResourceName yields the qualified form, such as com.norvivex.kjdr:id/back, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block, and a layout missing a view
    // fails at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
