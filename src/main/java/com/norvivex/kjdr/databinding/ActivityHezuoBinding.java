/*
 * Binds the activity_hezuo layout to typed fields: back, three EditTexts (cooperationIntention,
 * linkman, phoneNumber), the submit Button and the title TextView. The root is an
 * AutoLinearLayout. Both inflate overloads end in bind, which looks up each child in a fixed order
 * and only then calls the private constructor. Every instance therefore has all six views set. A
 * missing view aborts with a NullPointerException that carries its resource name.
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

/**
 * 合作
 */
public final class ActivityHezuoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText cooperationIntention;

  @NonNull
  public final EditText linkman;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded. The
   * fields are final and are set once here.
   */
  private ActivityHezuoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText cooperationIntention, @NonNull EditText linkman,
      @NonNull EditText phoneNumber, @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cooperationIntention = cooperationIntention;
    this.linkman = linkman;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHezuoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the common case for an activity's content: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching only happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_hezuo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookup order back, cooperationIntention, linkman, phoneNumber, submit, title decides
    // which id is reported. If both linkman and submit are missing, the block exits at linkman and
    // only linkman is named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cooperationIntention;
      EditText cooperationIntention = rootView.findViewById(id);
      if (cooperationIntention == null) {
        break missingId;
      }

      id = R.id.linkman;
      EditText linkman = rootView.findViewById(id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be an AutoLinearLayout, the type that
      // getRoot declares.
      return new ActivityHezuoBinding((AutoLinearLayout) rootView, back, cooperationIntention,
          linkman, phoneNumber, submit, title);
    }
    // The full resource name, not the raw int, is placed after the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
