/*
 * Wraps the inflated item_onboarding layout and holds its seven child views as fields, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads inflate the layout and hand
 * the root to bind, which can also be called on a root inflated elsewhere. bind fetches the views
 * one at a time in a fixed order and returns a binding only when all seven are found. Otherwise it
 * throws, so no field of a returned binding is null.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds item_onboarding: the page image, the title and description, and the quote block with its
 * tag list and back and skip actions.
 */
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final ImageView ivOnboardingBack;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvOnboardingSkip;

  @NonNull
  public final TextView txtOnboardingDescription;

  @NonNull
  public final TextView txtOnboardingTitle;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOnboarding,
      @NonNull ImageView ivOnboardingBack, @NonNull LinearLayout llQuote,
      @NonNull RecyclerView rvTags, @NonNull TextView tvOnboardingSkip,
      @NonNull TextView txtOnboardingDescription, @NonNull TextView txtOnboardingTitle) {
    this.rootView = rootView;
    this.ivOnboarding = ivOnboarding;
    this.ivOnboardingBack = ivOnboardingBack;
    this.llQuote = llQuote;
    this.rvTags = rvTags;
    this.tvOnboardingSkip = tvOnboardingSkip;
    this.txtOnboardingDescription = txtOnboardingDescription;
    this.txtOnboardingTitle = txtOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the new root, which bind needs. If attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path below,
    // carrying the id of the view looked up last.
    missingId: {
      id = R.id.iv_onboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_back;
      ImageView ivOnboardingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingBack == null) {
        break missingId;
      }

      id = R.id.ll_quote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_skip;
      TextView tvOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingSkip == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_description;
      TextView txtOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_title;
      TextView txtOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, after all lookups have passed.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, ivOnboarding, ivOnboardingBack,
          llQuote, rvTags, tvOnboardingSkip, txtOnboardingDescription, txtOnboardingTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rv_tags gives
    // a message ending in id/rv_tags rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
