/*
 * Binds the dialog_eq_test_invite layout, a LinearLayout root with a later and a start button, to
 * an object whose final fields hold those buttons. inflate creates the views and delegates to
 * bind, which resolves both ids in order and either returns the binding or throws naming the first
 * id it could not find.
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

public final class DialogEqTestInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eqTestInviteLater;

  @NonNull
  public final Button eqTestInviteStart;

  private DialogEqTestInviteBinding(@NonNull LinearLayout rootView,
      @NonNull Button eqTestInviteLater, @NonNull Button eqTestInviteStart) {
    this.rootView = rootView;
    this.eqTestInviteLater = eqTestInviteLater;
    this.eqTestInviteStart = eqTestInviteStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqTestInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root, so its XML layout_
    // attributes are dropped until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqTestInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eq_test_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the inflate call above never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqTestInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.eq_test_invite_later;
      Button eqTestInviteLater = ViewBindings.findChildViewById(rootView, id);
      if (eqTestInviteLater == null) {
        break missingId;
      }

      id = R.id.eq_test_invite_start;
      Button eqTestInviteStart = ViewBindings.findChildViewById(rootView, id);
      if (eqTestInviteStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new DialogEqTestInviteBinding((LinearLayout) rootView, eqTestInviteLater,
          eqTestInviteStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
