/*
 * Binds the activity_healthcare layout to typed fields: the root AutoLinearLayout plus back,
 * gvApply, rlNodata, search and sousuo. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout and passes its root to bind. bind can also be called on a view that is
 * already inflated. bind is the only caller of the private constructor, so every instance holds
 * all five children. A layout that lacks any of them ends in a NullPointerException naming that
 * id.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.view.AllShowGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHealthcareBinding implements ViewBinding {
  /**
   * This is the same object the layout was inflated into, returned by getRoot with its concrete
   * type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AllShowGridView gvApply;

  @NonNull
  public final AutoRelativeLayout rlNodata;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText sousuo;

  private ActivityHealthcareBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull AllShowGridView gvApply, @NonNull AutoRelativeLayout rlNodata,
      @NonNull ImageView search, @NonNull EditText sousuo) {
    this.rootView = rootView;
    this.back = back;
    this.gvApply = gvApply;
    this.rlNodata = rlNodata;
    this.search = search;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthcareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params, while the check below decides
    // whether the root is attached.
    View root = inflater.inflate(R.layout.activity_healthcare, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthcareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this block as soon as a lookup returns null, so id then holds the first
    // missing view's id. When all five are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gvApply;
      AllShowGridView gvApply = rootView.findViewById(id);
      if (gvApply == null) {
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

      // The root itself must be an AutoLinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHealthcareBinding((AutoLinearLayout) rootView, back, gvApply, rlNodata,
          search, sousuo);
    }
    // If back is found but gvApply is not, id is still R.id.gvApply, and getResourceName gives its
    // full name ending in id/gvApply for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
