/*
 * Binds the activity_account layout to nine typed view fields plus its AutoLinearLayout root.
 * inflate creates the tree and delegates to bind, which searches each ID under the root in
 * declaration order. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. The fields are final and set once in
 * the private constructor, so a binding always refers to the one tree it was built from.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoLinearLayout llZhuxiao;

  @NonNull
  public final EditText loginNickname;

  @NonNull
  public final TextView memberLevel;

  @NonNull
  public final TextView phonenumber;

  @NonNull
  public final Button save;

  @NonNull
  public final AutoLinearLayout yinsixieyi;

  @NonNull
  public final AutoLinearLayout yonghuxieyi;

  private ActivityAccountBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull AutoLinearLayout llZhuxiao, @NonNull EditText loginNickname,
      @NonNull TextView memberLevel, @NonNull TextView phonenumber, @NonNull Button save,
      @NonNull AutoLinearLayout yinsixieyi, @NonNull AutoLinearLayout yonghuxieyi) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.llZhuxiao = llZhuxiao;
    this.loginNickname = loginNickname;
    this.memberLevel = memberLevel;
    this.phonenumber = phonenumber;
    this.save = save;
    this.yinsixieyi = yinsixieyi;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without attaching; the explicit addView below then attaches the view, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still naming the view being sought.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      AutoLinearLayout llZhuxiao = rootView.findViewById(R.id.ll_zhuxiao);
      if (llZhuxiao == null) {
        break missingId;
      }

      // If loginNickname is absent, id is already R.id.loginNickname when the break fires, so the
      // message names it and memberLevel onward are never looked up.
      id = R.id.loginNickname;
      EditText loginNickname = rootView.findViewById(R.id.loginNickname);
      if (loginNickname == null) {
        break missingId;
      }

      id = R.id.memberLevel;
      TextView memberLevel = rootView.findViewById(R.id.memberLevel);
      if (memberLevel == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      TextView phonenumber = rootView.findViewById(R.id.phonenumber);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.yinsixieyi;
      AutoLinearLayout yinsixieyi = rootView.findViewById(R.id.yinsixieyi);
      if (yinsixieyi == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      AutoLinearLayout yonghuxieyi = rootView.findViewById(R.id.yonghuxieyi);
      if (yonghuxieyi == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoLinearLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityAccountBinding((AutoLinearLayout) rootView, avatar, back, llZhuxiao,
          loginNickname, memberLevel, phonenumber, save, yinsixieyi, yonghuxieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
