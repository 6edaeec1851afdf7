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

/**
 * Binds the item_elderly_institution layout to typed fields. Both inflate overloads feed the
 * inflated root to bind, which finds the ivIcon and tvName children by ID and keeps them beside
 * the root in final fields. bind also accepts a root inflated by other code, as long as both IDs
 * are present.
 */
public final class ItemElderlyInstitutionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemElderlyInstitutionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElderlyInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElderlyInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the item's own root; parent, when
    // given, only sets its layout params.
    View root = inflater.inflate(R.layout.item_elderly_institution, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElderlyInstitutionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order iv_icon then tv_name decides which ID is reported when several are missing: with
    // both absent the message names iv_icon only.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or the cast throws ClassCastException.
      return new ItemElderlyInstitutionBinding((AutoLinearLayout) rootView, ivIcon, tvName);
    }
    // Only a break reaches here; id is turned into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
