/*
 * Binds the dialog_eq_test_proposal layout, whose FrameLayout root holds two ButtonProgressView
 * buttons, to typed final fields. inflate builds the tree and calls bind, which looks up the close
 * button and then the positive button; a miss on either throws with the resource name of that id.
 * The root is exposed twice, through getRoot and through eqTestProposalContainer.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.ButtonProgressView;

public final class DialogEqTestProposalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonProgressView btnClose;

  @NonNull
  public final ButtonProgressView btnPositive;

  /**
   * Holds the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final FrameLayout eqTestProposalContainer;

  private DialogEqTestProposalBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonProgressView btnClose, @NonNull ButtonProgressView btnPositive,
      @NonNull FrameLayout eqTestProposalContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.eqTestProposalContainer = eqTestProposalContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqTestProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqTestProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps layout params from the parent while
    // still returning the inflated FrameLayout for bind.
    View root = inflater.inflate(R.layout.dialog_eq_test_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqTestProposalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // btn_close is checked first, so if both buttons are missing the exception names btn_close.
      id = R.id.btn_close;
      ButtonProgressView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      ButtonProgressView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root itself, cast to FrameLayout;
      // findChildViewById only searches below the root.
      FrameLayout eqTestProposalContainer = (FrameLayout) rootView;

      return new DialogEqTestProposalBinding((FrameLayout) rootView, btnClose, btnPositive,
          eqTestProposalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
