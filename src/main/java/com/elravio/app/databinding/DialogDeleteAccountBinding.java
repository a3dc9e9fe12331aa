/*
 * Gives typed access to the dialog_delete_account layout: a FrameLayout root, exposed again as
 * eqTestProposalContainer, and two TextViews, tvNegative and tvPositive. inflate builds the root
 * and passes it to bind, which returns an instance only when both TextViews are found.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout eqTestProposalContainer;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogDeleteAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout eqTestProposalContainer, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.eqTestProposalContainer = eqTestProposalContainer;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // eqTestProposalContainer is not looked up by id: it is the root itself, so it and rootView
      // refer to the same view, and a root that is not a FrameLayout fails this cast first.
      FrameLayout eqTestProposalContainer = (FrameLayout) rootView;

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((FrameLayout) rootView, eqTestProposalContainer,
          tvNegative, tvPositive);
    }
    // Reached only from a failed TextView lookup, so id is tvNegative or tvPositive, whichever was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
