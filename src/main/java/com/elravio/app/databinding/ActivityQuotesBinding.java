/*
 * Gives typed access to the five views of the activity_quotes layout under its FrameLayout root,
 * among them a ButtonProgressView and a Lottie animation view. inflate hands the new root to bind,
 * which looks up each view by id in a fixed order. It either returns an instance with all fields
 * set or throws naming the first id it could not find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravio.app.R;
import com.elravio.app.ui.view.ButtonProgressView;

public final class ActivityQuotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonProgressView btnQuotesConfirm;

  @NonNull
  public final LinearLayout checkboxGroup;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final LottieAnimationView logoAnimator;

  @NonNull
  public final TextView textAnimator;

  private ActivityQuotesBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonProgressView btnQuotesConfirm, @NonNull LinearLayout checkboxGroup,
      @NonNull FrameLayout loaderContainer, @NonNull LottieAnimationView logoAnimator,
      @NonNull TextView textAnimator) {
    this.rootView = rootView;
    this.btnQuotesConfirm = btnQuotesConfirm;
    this.checkboxGroup = checkboxGroup;
    this.loaderContainer = loaderContainer;
    this.logoAnimator = logoAnimator;
    this.textAnimator = textAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params, while leaving
    // attachment to the code below keeps root as the layout's own top view rather than the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id pointing at the
    // missing view. For example, if checkbox_group is absent, the button lookup has already
    // succeeded, the search stops there and the message names checkbox_group; loader_container and
    // later ids are never tried.
    missingId: {
      id = R.id.btn_quotes_confirm;
      ButtonProgressView btnQuotesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnQuotesConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_group;
      LinearLayout checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.logo_animator;
      LottieAnimationView logoAnimator = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimator == null) {
        break missingId;
      }

      id = R.id.text_animator;
      TextView textAnimator = ViewBindings.findChildViewById(rootView, id);
      if (textAnimator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all five lookups have succeeded.
      return new ActivityQuotesBinding((FrameLayout) rootView, btnQuotesConfirm, checkboxGroup,
          loaderContainer, logoAnimator, textAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
