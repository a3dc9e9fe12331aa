/*
 * Binds the fragment_registration layout, whose root is a FrameLayout, to 13 typed view fields.
 * The inflate overloads build the tree and hand it to bind. bind looks up each child by ID in a
 * fixed order, leaves the labeled block on the first miss and throws with that ID's resource name.
 * Only when all 13 are found does it call the private constructor. getRoot then returns the same
 * view bind was given, so the root and its children come from one binding object.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it from the view it receives, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentRegistrationContainer;

  @NonNull
  public final ScrollView fragmentRegistrationScrollView;

  @NonNull
  public final FrameLayout fragmentRegistrationScrollViewWrapper;

  @NonNull
  public final ImageView registrationBack;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final EditText registrationCompany;

  @NonNull
  public final EditText registrationEmail;

  @NonNull
  public final TextView registrationForgotPassword;

  @NonNull
  public final LinearLayout registrationInputs;

  @NonNull
  public final TextView registrationLabelTitle;

  @NonNull
  public final EditText registrationName;

  @NonNull
  public final EditText registrationPassword;

  @NonNull
  public final ImageView registrationShowPassword;

  /**
   * Called only from bind with every view already checked for null, so each public field is set
   * once and never null.
   */
  private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fragmentRegistrationContainer,
      @NonNull ScrollView fragmentRegistrationScrollView,
      @NonNull FrameLayout fragmentRegistrationScrollViewWrapper,
      @NonNull ImageView registrationBack, @NonNull Button registrationButton,
      @NonNull EditText registrationCompany, @NonNull EditText registrationEmail,
      @NonNull TextView registrationForgotPassword, @NonNull LinearLayout registrationInputs,
      @NonNull TextView registrationLabelTitle, @NonNull EditText registrationName,
      @NonNull EditText registrationPassword, @NonNull ImageView registrationShowPassword) {
    this.rootView = rootView;
    this.fragmentRegistrationContainer = fragmentRegistrationContainer;
    this.fragmentRegistrationScrollView = fragmentRegistrationScrollView;
    this.fragmentRegistrationScrollViewWrapper = fragmentRegistrationScrollViewWrapper;
    this.registrationBack = registrationBack;
    this.registrationButton = registrationButton;
    this.registrationCompany = registrationCompany;
    this.registrationEmail = registrationEmail;
    this.registrationForgotPassword = registrationForgotPassword;
    this.registrationInputs = registrationInputs;
    this.registrationLabelTitle = registrationLabelTitle;
    this.registrationName = registrationName;
    this.registrationPassword = registrationPassword;
    this.registrationShowPassword = registrationShowPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent, if any, only supplies layout params. Adding the
    // root separately means bind receives the root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the ID being checked, so the break leaves the failing one for the message.
    // The order is fixed: if registration_name and registration_password are both missing, only
    // registration_name is named, and fixing it exposes the next miss.
    missingId: {
      id = R.id.fragment_registration_container;
      // findChildViewById returns null when no view has this ID. A view with the ID but of another
      // class fails the implicit cast with ClassCastException, which skips the error below.
      ConstraintLayout fragmentRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.fragment_registration_scroll_view;
      ScrollView fragmentRegistrationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_registration_scroll_view_wrapper;
      // Found by ID like every other field in this binding; none of the 13 is taken from rootView
      // directly.
      FrameLayout fragmentRegistrationScrollViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationScrollViewWrapper == null) {
        break missingId;
      }

      id = R.id.registration_back;
      ImageView registrationBack = ViewBindings.findChildViewById(rootView, id);
      if (registrationBack == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.registration_company;
      EditText registrationCompany = ViewBindings.findChildViewById(rootView, id);
      if (registrationCompany == null) {
        break missingId;
      }

      id = R.id.registration_email;
      EditText registrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmail == null) {
        break missingId;
      }

      id = R.id.registration_forgot_password;
      TextView registrationForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationForgotPassword == null) {
        break missingId;
      }

      id = R.id.registration_inputs;
      LinearLayout registrationInputs = ViewBindings.findChildViewById(rootView, id);
      if (registrationInputs == null) {
        break missingId;
      }

      id = R.id.registration_label_title;
      TextView registrationLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationLabelTitle == null) {
        break missingId;
      }

      id = R.id.registration_name;
      EditText registrationName = ViewBindings.findChildViewById(rootView, id);
      if (registrationName == null) {
        break missingId;
      }

      id = R.id.registration_password;
      EditText registrationPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassword == null) {
        break missingId;
      }

      id = R.id.registration_show_password;
      ImageView registrationShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationShowPassword == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed. The cast to FrameLayout must match getRoot's
      // type, so a root of another class throws ClassCastException here.
      return new FragmentRegistrationBinding((FrameLayout) rootView,
          fragmentRegistrationContainer, fragmentRegistrationScrollView,
          fragmentRegistrationScrollViewWrapper, registrationBack, registrationButton,
          registrationCompany, registrationEmail, registrationForgotPassword, registrationInputs,
          registrationLabelTitle, registrationName, registrationPassword, registrationShowPassword);
    }
    // For example, a layout without registration_email ends with "Missing required view with ID:
    // com.elravio.app:id/registration_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
