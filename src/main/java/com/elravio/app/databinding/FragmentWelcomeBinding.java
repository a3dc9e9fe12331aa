/*
 * Binds the fragment_welcome layout: a FrameLayout root and eleven child views of mixed types,
 * including a ConstraintLayout, two AppCompatTextViews, a CheckBox and a Button. The inflate
 * methods create the layout and hand its root to bind. bind looks up each child in field order and
 * builds the object only after all eleven are found. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so every instance holds only non-null
 * references and no further state.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout welcomeContainer;

  @NonNull
  public final View welcomeDivider;

  /**
   * A FrameLayout, not a Button: it has no text API of its own, though it still takes click
   * listeners like any View.
   */
  @NonNull
  public final FrameLayout welcomeFbButton;

  /**
   * The view under this id must be an AppCompatTextView or a subclass, or the typed lookup in bind
   * throws ClassCastException; the same holds for welcomeLabelTitle.
   */
  @NonNull
  public final AppCompatTextView welcomeLabelDescription;

  @NonNull
  public final AppCompatTextView welcomeLabelTitle;

  @NonNull
  public final View welcomeLicenceBackground;

  /**
   * Typed as CheckBox, so its checked state can be read from this field without a cast.
   */
  @NonNull
  public final CheckBox welcomeLicenceCheckbox;

  @NonNull
  public final TextView welcomeLicenceLabel;

  /**
   * A TextView, not a Button; only welcomeRegisterButton is typed as Button here.
   */
  @NonNull
  public final TextView welcomeLogin;

  @NonNull
  public final TextView welcomeLoginLabel;

  @NonNull
  public final Button welcomeRegisterButton;

  private FragmentWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout welcomeContainer, @NonNull View welcomeDivider,
      @NonNull FrameLayout welcomeFbButton,
      @NonNull AppCompatTextView welcomeLabelDescription,
      @NonNull AppCompatTextView welcomeLabelTitle,
      @NonNull View welcomeLicenceBackground, @NonNull CheckBox welcomeLicenceCheckbox,
      @NonNull TextView welcomeLicenceLabel, @NonNull TextView welcomeLogin,
      @NonNull TextView welcomeLoginLabel, @NonNull Button welcomeRegisterButton) {
    this.rootView = rootView;
    this.welcomeContainer = welcomeContainer;
    this.welcomeDivider = welcomeDivider;
    this.welcomeFbButton = welcomeFbButton;
    this.welcomeLabelDescription = welcomeLabelDescription;
    this.welcomeLabelTitle = welcomeLabelTitle;
    this.welcomeLicenceBackground = welcomeLicenceBackground;
    this.welcomeLicenceCheckbox = welcomeLicenceCheckbox;
    this.welcomeLicenceLabel = welcomeLicenceLabel;
    this.welcomeLogin = welcomeLogin;
    this.welcomeLoginLabel = welcomeLoginLabel;
    this.welcomeRegisterButton = welcomeRegisterButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, not parent; the next
    // lines attach it instead and need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent if bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Trace: if welcome_container is absent, id stays R.id.welcome_container, the other ten
      // lookups are skipped, and the message names welcome_container even if more views are
      // missing too.
      id = R.id.welcome_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ConstraintLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.welcome_divider;
      View welcomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDivider == null) {
        break missingId;
      }

      id = R.id.welcome_fb_button;
      FrameLayout welcomeFbButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFbButton == null) {
        break missingId;
      }

      id = R.id.welcome_label_description;
      AppCompatTextView welcomeLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabelDescription == null) {
        break missingId;
      }

      id = R.id.welcome_label_title;
      AppCompatTextView welcomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabelTitle == null) {
        break missingId;
      }

      id = R.id.welcome_licence_background;
      View welcomeLicenceBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLicenceBackground == null) {
        break missingId;
      }

      id = R.id.welcome_licence_checkbox;
      CheckBox welcomeLicenceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLicenceCheckbox == null) {
        break missingId;
      }

      id = R.id.welcome_licence_label;
      TextView welcomeLicenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLicenceLabel == null) {
        break missingId;
      }

      id = R.id.welcome_login;
      TextView welcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogin == null) {
        break missingId;
      }

      id = R.id.welcome_login_label;
      TextView welcomeLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginLabel == null) {
        break missingId;
      }

      id = R.id.welcome_register_button;
      Button welcomeRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegisterButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentWelcomeBinding((FrameLayout) rootView, welcomeContainer, welcomeDivider,
          welcomeFbButton, welcomeLabelDescription, welcomeLabelTitle, welcomeLicenceBackground,
          welcomeLicenceCheckbox, welcomeLicenceLabel, welcomeLogin, welcomeLoginLabel,
          welcomeRegisterButton);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as an id name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
