/*
 * Collects the customized elderly form's views: eight EditText or TextView fields, the back image
 * and the submit button. inflate builds the tree and bind resolves the eleven child IDs in
 * alphabetical field order. It returns the holder once all are found and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityCustomizedElderlyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText budget;

  @NonNull
  public final TextView dailySituation;

  @NonNull
  public final EditText linkman;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText profile;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView sex;

  @NonNull
  public final Button submit;

  /**
   * Several parameters share the type EditText or TextView, so a swapped argument would still
   * compile. The order here must match the call at the end of bind.
   */
  private ActivityCustomizedElderlyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText age, @NonNull ImageView back, @NonNull EditText budget,
      @NonNull TextView dailySituation, @NonNull EditText linkman, @NonNull EditText name,
      @NonNull EditText phoneNumber, @NonNull EditText profile, @NonNull TextView relationship,
      @NonNull TextView sex, @NonNull Button submit) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.budget = budget;
    this.dailySituation = dailySituation;
    this.linkman = linkman;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.profile = profile;
    this.relationship = relationship;
    this.sex = sex;
    this.submit = submit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedElderlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets it supply layout params; addView attaches afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customized_elderly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedElderlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, so the first miss breaks out with that ID recorded. For
    // example, if both age and submit were absent, the message would name age, which is checked
    // first, and submit would never be looked up.
    missingId: {
      id = R.id.age;
      EditText age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.budget;
      EditText budget = rootView.findViewById(id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.dailySituation;
      TextView dailySituation = rootView.findViewById(id);
      if (dailySituation == null) {
        break missingId;
      }

      id = R.id.linkman;
      EditText linkman = rootView.findViewById(id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profile;
      EditText profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast requires the root element to be
      // an AutoLinearLayout.
      return new ActivityCustomizedElderlyBinding((AutoLinearLayout) rootView, age, back, budget,
          dailySituation, linkman, name, phoneNumber, profile, relationship, sex, submit);
    }
    // Resolves the recorded ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
