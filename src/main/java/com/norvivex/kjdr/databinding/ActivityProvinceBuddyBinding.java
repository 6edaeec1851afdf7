/*
 * Gives typed access to the nine named views of the activity_province_buddy layout, so callers
 * don't look each one up. Either inflate overload builds the view tree and passes it to bind. bind
 * finds every view once and stores the references in an object that can't change. bind can also be
 * called on a tree that already exists. All references belong to that one tree, and getRoot
 * returns its top view, which the caller shows or adds to a parent.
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

public final class ActivityProvinceBuddyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to AutoLinearLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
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

  /**
   * Private, so bind is the only way to build an instance, and bind passes no null argument.
   */
  private ActivityProvinceBuddyBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText age,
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
  public static ActivityProvinceBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. That way inflate returns the layout's own
    // root rather than the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_province_buddy, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching. If a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceBuddyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are looked up in the constructor's parameter order. A view with the right id but
    // another class makes its cast throw ClassCastException instead of breaking out.
    missingId: {
      id = R.id.age;
      EditText age = (EditText) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = (EditText) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.degree;
      EditText degree = (EditText) rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.experience;
      EditText experience = (EditText) rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      EditText sex = (EditText) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. A partial binding is never built.
      return new ActivityProvinceBuddyBinding((AutoLinearLayout) rootView, age, back, city, degree,
          experience, name, phone, sex, submit);
    }
    // The int id is turned into a readable name of the form package:id/entry. For example, if age
    // and back are found but city is not, id still holds R.id.city, and the message ends in
    // id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get every field filled or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
