/*
 * Inflates the fragment_forgot_password layout and binds its frame-layout root to ten required
 * children. These are three EditText inputs, two label texts, a back image, a send button, a
 * constraint container, and a ScrollView with its wrapping FrameLayout. The two inflate overloads
 * delegate to bind, which resolves each id in field order. bind returns a fully populated binding
 * or throws on the first id absent from the tree. Callers read and write the inputs and attach
 * listeners through these public final fields.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView forgotPasswordBack;

  /**
   * One of three EditText fields. They are told apart only by id, so swapping ids in the layout
   * would silently swap which input each field refers to.
   */
  @NonNull
  public final EditText forgotPasswordCode;

  @NonNull
  public final ConstraintLayout forgotPasswordContainer;

  @NonNull
  public final EditText forgotPasswordEmailOrConfirmation;

  @NonNull
  public final TextView forgotPasswordLabelDescription;

  @NonNull
  public final TextView forgotPasswordLabelTitle;

  @NonNull
  public final EditText forgotPasswordNewPassword;

  @NonNull
  public final ScrollView forgotPasswordScrollView;

  /**
   * Resolved by id like the other children rather than taken from the root, so it is a separate
   * view from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout forgotPasswordScrollViewWrapper;

  @NonNull
  public final Button forgotPasswordSendBtn;

  /**
   * Private. Each argument has passed a null check in bind before reaching here.
   */
  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView forgotPasswordBack, @NonNull EditText forgotPasswordCode,
      @NonNull ConstraintLayout forgotPasswordContainer,
      @NonNull EditText forgotPasswordEmailOrConfirmation,
      @NonNull TextView forgotPasswordLabelDescription, @NonNull TextView forgotPasswordLabelTitle,
      @NonNull EditText forgotPasswordNewPassword, @NonNull ScrollView forgotPasswordScrollView,
      @NonNull FrameLayout forgotPasswordScrollViewWrapper, @NonNull Button forgotPasswordSendBtn) {
    this.rootView = rootView;
    this.forgotPasswordBack = forgotPasswordBack;
    this.forgotPasswordCode = forgotPasswordCode;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordEmailOrConfirmation = forgotPasswordEmailOrConfirmation;
    this.forgotPasswordLabelDescription = forgotPasswordLabelDescription;
    this.forgotPasswordLabelTitle = forgotPasswordLabelTitle;
    this.forgotPasswordNewPassword = forgotPasswordNewPassword;
    this.forgotPasswordScrollView = forgotPasswordScrollView;
    this.forgotPasswordScrollViewWrapper = forgotPasswordScrollViewWrapper;
    this.forgotPasswordSendBtn = forgotPasswordSendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the returned root is always the
    // layout's own top view. The flag below then controls attaching.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout. Views outside rootView's subtree are
   * not found.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the ten checks exit to one shared error path. id always holds
    // the lookup that just failed. If forgot_password_code is missing, the back image resolves
    // first, and the message then names forgot_password_code.
    missingId: {
      id = R.id.forgot_password_back;
      ImageView forgotPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBack == null) {
        break missingId;
      }

      id = R.id.forgot_password_code;
      EditText forgotPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCode == null) {
        break missingId;
      }

      id = R.id.forgot_password_container;
      ConstraintLayout forgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_or_confirmation;
      EditText forgotPasswordEmailOrConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailOrConfirmation == null) {
        break missingId;
      }

      id = R.id.forgot_password_label_description;
      TextView forgotPasswordLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLabelDescription == null) {
        break missingId;
      }

      id = R.id.forgot_password_label_title;
      TextView forgotPasswordLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLabelTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_new_password;
      EditText forgotPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_scroll_view;
      ScrollView forgotPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.forgot_password_scroll_view_wrapper;
      FrameLayout forgotPasswordScrollViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordScrollViewWrapper == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_btn;
      Button forgotPasswordSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendBtn == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. Casting the root throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, forgotPasswordBack,
          forgotPasswordCode, forgotPasswordContainer, forgotPasswordEmailOrConfirmation,
          forgotPasswordLabelDescription, forgotPasswordLabelTitle, forgotPasswordNewPassword,
          forgotPasswordScrollView, forgotPasswordScrollViewWrapper, forgotPasswordSendBtn);
    }
    // The exception reports the missing view's resource name rather than its raw integer, so the
    // failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
