/*
 * Wraps the inflated fragment_onboarding layout and holds typed references to ten views inside it,
 * plus the FrameLayout root, which is kept private. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up every required view by id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. A constructed
 * binding therefore has all of its final fields non-null, so callers can use any of them without
 * further checks.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravio.app.R;
import com.elravio.app.ui.view.ButtonProgressView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind fills it by casting the view it is given to
   * FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonProgressView btnOnboardingNext;

  @NonNull
  public final ButtonProgressView btnOnboardingNext1;

  @NonNull
  public final LinearLayout descAnimator;

  @NonNull
  public final ScrollingPagerIndicator itemOnboardingIndicator;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final LottieAnimationView logoAnimator;

  @NonNull
  public final ImageView logoAnimatorFinal;

  @NonNull
  public final RecyclerView rvOnboarding;

  @NonNull
  public final TextView textAnimator;

  @NonNull
  public final LinearLayout vgOnboardingBtnNext;

  /**
   * Private, so instances only come out of bind, which passes in views it has already checked for
   * null.
   */
  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonProgressView btnOnboardingNext,
      @NonNull ButtonProgressView btnOnboardingNext1, @NonNull LinearLayout descAnimator,
      @NonNull ScrollingPagerIndicator itemOnboardingIndicator,
      @NonNull FrameLayout loaderContainer, @NonNull LottieAnimationView logoAnimator,
      @NonNull ImageView logoAnimatorFinal, @NonNull RecyclerView rvOnboarding,
      @NonNull TextView textAnimator, @NonNull LinearLayout vgOnboardingBtnNext) {
    this.rootView = rootView;
    this.btnOnboardingNext = btnOnboardingNext;
    this.btnOnboardingNext1 = btnOnboardingNext1;
    this.descAnimator = descAnimator;
    this.itemOnboardingIndicator = itemOnboardingIndicator;
    this.loaderContainer = loaderContainer;
    this.logoAnimator = logoAnimator;
    this.logoAnimatorFinal = logoAnimatorFinal;
    this.rvOnboarding = rvOnboarding;
    this.textAnimator = textAnimator;
    this.vgOnboardingBtnNext = vgOnboardingBtnNext;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are therefore not turned into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. The parent is still used to build the root's LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labelled block, id still
    // names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the throw
    // below. The ids are checked in alphabetical order of their names, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.btn_onboarding_next;
      // findChildViewById is generic, so the result is cast to ButtonProgressView on assignment.
      // If the view with this id has another type, the code throws ClassCastException instead of
      // treating it as missing.
      ButtonProgressView btnOnboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingNext == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_next_1;
      ButtonProgressView btnOnboardingNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingNext1 == null) {
        break missingId;
      }

      id = R.id.desc_animator;
      LinearLayout descAnimator = ViewBindings.findChildViewById(rootView, id);
      if (descAnimator == null) {
        break missingId;
      }

      id = R.id.item_onboarding_indicator;
      ScrollingPagerIndicator itemOnboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingIndicator == null) {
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

      id = R.id.logo_animator_final;
      ImageView logoAnimatorFinal = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimatorFinal == null) {
        break missingId;
      }

      id = R.id.rv_onboarding;
      RecyclerView rvOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (rvOnboarding == null) {
        break missingId;
      }

      id = R.id.text_animator;
      TextView textAnimator = ViewBindings.findChildViewById(rootView, id);
      if (textAnimator == null) {
        break missingId;
      }

      id = R.id.vg_onboarding_btn_next;
      LinearLayout vgOnboardingBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (vgOnboardingBtnNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentOnboardingBinding((FrameLayout) rootView, btnOnboardingNext,
          btnOnboardingNext1, descAnimator, itemOnboardingIndicator, loaderContainer, logoAnimator,
          logoAnimatorFinal, rvOnboarding, textAnimator, vgOnboardingBtnNext);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // text_animator gives a message ending in ":id/text_animator". The local String can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
