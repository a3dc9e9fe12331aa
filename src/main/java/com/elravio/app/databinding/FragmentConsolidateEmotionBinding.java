/*
 * Typed handle onto fragment_consolidate_emotion. bind looks up five child views in a fixed order;
 * the first absent one ends the search and is named in a NullPointerException, and only when all
 * are found does the private constructor store them. inflate inflates unattached and adds the root
 * to a given parent only on request.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds fragment_consolidate_emotion: a ConstraintLayout root with the close button, the content
 * container, the recommended practices list and the subscription block with its button.
 */
public final class FragmentConsolidateEmotionBinding implements ViewBinding {
  /**
   * The root is not also exposed as a field; reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consolidateEmotionClose;

  @NonNull
  public final LinearLayout consolidateEmotionContainer;

  /**
   * Bound as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView consolidateEmotionRecommendedPracticesRecycler;

  @NonNull
  public final Button consolidateEmotionSubscriptionButton;

  @NonNull
  public final LinearLayout consolidateEmotionSubscriptionContainer;

  /**
   * Private; bind is the only caller, so every stored view has been checked non-null.
   */
  private FragmentConsolidateEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consolidateEmotionClose, @NonNull LinearLayout consolidateEmotionContainer,
      @NonNull RecyclerView consolidateEmotionRecommendedPracticesRecycler,
      @NonNull Button consolidateEmotionSubscriptionButton,
      @NonNull LinearLayout consolidateEmotionSubscriptionContainer) {
    this.rootView = rootView;
    this.consolidateEmotionClose = consolidateEmotionClose;
    this.consolidateEmotionContainer = consolidateEmotionContainer;
    this.consolidateEmotionRecommendedPracticesRecycler = consolidateEmotionRecommendedPracticesRecycler;
    this.consolidateEmotionSubscriptionButton = consolidateEmotionSubscriptionButton;
    this.consolidateEmotionSubscriptionContainer = consolidateEmotionSubscriptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentConsolidateEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsolidateEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its LayoutParams type shape the root's layout_
    // attributes without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_consolidate_emotion, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsolidateEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consolidate_emotion_close;
      // The root, a ConstraintLayout, is not searched itself; only its descendants can match.
      ImageView consolidateEmotionClose = ViewBindings.findChildViewById(rootView, id);
      if (consolidateEmotionClose == null) {
        break missingId;
      }

      id = R.id.consolidate_emotion_container;
      LinearLayout consolidateEmotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (consolidateEmotionContainer == null) {
        break missingId;
      }

      // If the recycler is missing but both subscription views exist, the message names
      // consolidate_emotion_recommended_practices_recycler, since later lookups never run.
      id = R.id.consolidate_emotion_recommended_practices_recycler;
      RecyclerView consolidateEmotionRecommendedPracticesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consolidateEmotionRecommendedPracticesRecycler == null) {
        break missingId;
      }

      id = R.id.consolidate_emotion_subscription_button;
      Button consolidateEmotionSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidateEmotionSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.consolidate_emotion_subscription_container;
      LinearLayout consolidateEmotionSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (consolidateEmotionSubscriptionContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child was found.
      return new FragmentConsolidateEmotionBinding((ConstraintLayout) rootView,
          consolidateEmotionClose, consolidateEmotionContainer,
          consolidateEmotionRecommendedPracticesRecycler, consolidateEmotionSubscriptionButton,
          consolidateEmotionSubscriptionContainer);
    }
    // Resource name has the form package:id/entry, naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
