/*
 * Typed handle onto fragment_eq_test. bind requires eleven descendants, looked up in field order,
 * and treats the root itself as the container, casting it after the close-button lookup; the first
 * absent child stops the search and its resource name goes into a NullPointerException. inflate
 * inflates unattached and optionally adds the root to a given parent.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds fragment_eq_test: a LinearLayout root, exposed again as eqTestContainer, with the close and
 * back buttons, the progress row, the question texts and the six answer buttons.
 */
public final class FragmentEqTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eqTestBack;

  /**
   * The six answer-button fields sort alphabetically by name, so their order here says nothing
   * about the order of the answer scale.
   */
  @NonNull
  public final Button eqTestButtonFullyAgree;

  @NonNull
  public final Button eqTestButtonFullyDisagree;

  @NonNull
  public final Button eqTestButtonMainlyAgree;

  @NonNull
  public final Button eqTestButtonMainlyDisagree;

  @NonNull
  public final Button eqTestButtonPartiallyAgree;

  @NonNull
  public final Button eqTestButtonPartiallyDisagree;

  @NonNull
  public final ImageView eqTestClose;

  /**
   * Same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout eqTestContainer;

  /**
   * Must be a LinearLayout in the layout, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout eqTestProgress;

  @NonNull
  public final TextView eqTestQuestion;

  @NonNull
  public final TextView eqTestQuestionNumber;

  /**
   * Private; bind is the only caller.
   */
  private FragmentEqTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView eqTestBack,
      @NonNull Button eqTestButtonFullyAgree, @NonNull Button eqTestButtonFullyDisagree,
      @NonNull Button eqTestButtonMainlyAgree, @NonNull Button eqTestButtonMainlyDisagree,
      @NonNull Button eqTestButtonPartiallyAgree, @NonNull Button eqTestButtonPartiallyDisagree,
      @NonNull ImageView eqTestClose, @NonNull LinearLayout eqTestContainer,
      @NonNull LinearLayout eqTestProgress, @NonNull TextView eqTestQuestion,
      @NonNull TextView eqTestQuestionNumber) {
    this.rootView = rootView;
    // The constructor only stores references; no view is modified.
    this.eqTestBack = eqTestBack;
    this.eqTestButtonFullyAgree = eqTestButtonFullyAgree;
    this.eqTestButtonFullyDisagree = eqTestButtonFullyDisagree;
    this.eqTestButtonMainlyAgree = eqTestButtonMainlyAgree;
    this.eqTestButtonMainlyDisagree = eqTestButtonMainlyDisagree;
    this.eqTestButtonPartiallyAgree = eqTestButtonPartiallyAgree;
    this.eqTestButtonPartiallyDisagree = eqTestButtonPartiallyDisagree;
    this.eqTestClose = eqTestClose;
    this.eqTestContainer = eqTestContainer;
    this.eqTestProgress = eqTestProgress;
    this.eqTestQuestion = eqTestQuestion;
    this.eqTestQuestionNumber = eqTestQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout as eqTestContainer.
    return rootView;
  }

  @NonNull
  public static FragmentEqTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: root-level layout_ attributes in the layout are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_eq_test, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqTestBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the missing one.
    int id;
    missingId: {
      // Searches only descendants of the root; the root's own ID never matches.
      id = R.id.eq_test_back;
      ImageView eqTestBack = ViewBindings.findChildViewById(rootView, id);
      if (eqTestBack == null) {
        break missingId;
      }

      id = R.id.eq_test_button_fully_agree;
      Button eqTestButtonFullyAgree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonFullyAgree == null) {
        break missingId;
      }

      id = R.id.eq_test_button_fully_disagree;
      Button eqTestButtonFullyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonFullyDisagree == null) {
        break missingId;
      }

      id = R.id.eq_test_button_mainly_agree;
      Button eqTestButtonMainlyAgree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonMainlyAgree == null) {
        break missingId;
      }

      id = R.id.eq_test_button_mainly_disagree;
      Button eqTestButtonMainlyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonMainlyDisagree == null) {
        break missingId;
      }

      id = R.id.eq_test_button_partially_agree;
      Button eqTestButtonPartiallyAgree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonPartiallyAgree == null) {
        break missingId;
      }

      id = R.id.eq_test_button_partially_disagree;
      Button eqTestButtonPartiallyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (eqTestButtonPartiallyDisagree == null) {
        break missingId;
      }

      // Lookup order decides the reported ID: with eq_test_close and eq_test_question both absent,
      // the message names eq_test_close.
      id = R.id.eq_test_close;
      ImageView eqTestClose = ViewBindings.findChildViewById(rootView, id);
      if (eqTestClose == null) {
        break missingId;
      }

      // The cast sits mid-sequence: a root that is not a LinearLayout passes the first eight
      // lookups, then fails here with ClassCastException.
      LinearLayout eqTestContainer = (LinearLayout) rootView;

      id = R.id.eq_test_progress;
      LinearLayout eqTestProgress = ViewBindings.findChildViewById(rootView, id);
      if (eqTestProgress == null) {
        break missingId;
      }

      id = R.id.eq_test_question;
      TextView eqTestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (eqTestQuestion == null) {
        break missingId;
      }

      id = R.id.eq_test_question_number;
      TextView eqTestQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (eqTestQuestionNumber == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view, so no stored field is null.
      return new FragmentEqTestBinding((LinearLayout) rootView, eqTestBack, eqTestButtonFullyAgree,
          eqTestButtonFullyDisagree, eqTestButtonMainlyAgree, eqTestButtonMainlyDisagree,
          eqTestButtonPartiallyAgree, eqTestButtonPartiallyDisagree, eqTestClose, eqTestContainer,
          eqTestProgress, eqTestQuestion, eqTestQuestionNumber);
    }
    // Resource name has the form package:id/entry, naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
