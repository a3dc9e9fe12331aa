/*
 * Binds the dialog_practice_end_confirmation layout, a LinearLayout root with continue and end
 * buttons, to typed final fields. inflate creates the views and hands them to bind, which looks up
 * continue then end, and on success stores the root both as rootView and as practiceEndContainer.
 * A missing button stops bind with an exception naming its id.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogPracticeEndConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button practiceEndConfirmationContinue;

  @NonNull
  public final Button practiceEndConfirmationEnd;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout practiceEndContainer;

  private DialogPracticeEndConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button practiceEndConfirmationContinue,
      @NonNull Button practiceEndConfirmationEnd, @NonNull LinearLayout practiceEndContainer) {
    this.rootView = rootView;
    this.practiceEndConfirmationContinue = practiceEndConfirmationContinue;
    this.practiceEndConfirmationEnd = practiceEndConfirmationEnd;
    this.practiceEndContainer = practiceEndContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeEndConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeEndConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so inflate returns the inflated root that bind
    // needs even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_practice_end_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeEndConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.practice_end_confirmation_continue;
      Button practiceEndConfirmationContinue = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndConfirmationContinue == null) {
        break missingId;
      }

      // Reached only if the continue button was found; when both are missing, continue is the one
      // reported.
      id = R.id.practice_end_confirmation_end;
      Button practiceEndConfirmationEnd = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndConfirmationEnd == null) {
        break missingId;
      }

      // Taken from the root cast instead of a lookup, so this container is never the cause of the
      // exception below.
      LinearLayout practiceEndContainer = (LinearLayout) rootView;

      return new DialogPracticeEndConfirmationBinding((LinearLayout) rootView,
          practiceEndConfirmationContinue, practiceEndConfirmationEnd, practiceEndContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
