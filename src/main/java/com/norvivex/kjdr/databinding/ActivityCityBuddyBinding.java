/*
 * Binds the activity_city_buddy form layout: seven EditTexts (age, city, degree, experience, name,
 * phone, sex), the back image and the submit button, all under an AutoLinearLayout root. inflate
 * produces the root and hands it to bind, which resolves each ID in alphabetical order and returns
 * only when every view was found. The first missing view raises a NullPointerException whose
 * message carries that view's resource name.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCityBuddyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText degree;

  @NonNull
  public final EditText experience;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText sex;

  @NonNull
  public final Button submit;

  private ActivityCityBuddyBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText age,
      @NonNull ImageView back, @NonNull EditText city, @NonNull EditText degree,
      @NonNull EditText experience, @NonNull EditText name, @NonNull EditText phone,
      @NonNull EditText sex, @NonNull Button submit) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.city = city;
    this.degree = degree;
    this.experience = experience;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
    this.submit = submit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root for bind; attachToParent is
    // handled by the addView that follows, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_city_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBuddyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break fires it names the absent view; for
    // example, with degree missing, the error cites degree and the lookups from experience on are
    // skipped.
    missingId: {
      id = R.id.age;
      EditText age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.degree;
      EditText degree = rootView.findViewById(R.id.degree);
      if (degree == null) {
        break missingId;
      }

      id = R.id.experience;
      EditText experience = rootView.findViewById(R.id.experience);
      if (experience == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      EditText sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; otherwise this cast throws ClassCastException before
      // any binding is returned.
      return new ActivityCityBuddyBinding((AutoLinearLayout) rootView, age, back, city, degree,
          experience, name, phone, sex, submit);
    }
    // getResourceName converts the numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
