/*
 * Gives typed, non-null access to the two buttons of the dialog_eq_test_end layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and hand it to bind, which finds each
 * button once by id and stores it in a final field; bind also works on a root inflated elsewhere.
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

public final class DialogEqTestEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eqTestEndConfirm;

  @NonNull
  public final Button eqTestEndContinue;

  private DialogEqTestEndBinding(@NonNull LinearLayout rootView,
      @NonNull Button eqTestEndConfirm, @NonNull Button eqTestEndContinue) {
    this.rootView = rootView;
    this.eqTestEndConfirm = eqTestEndConfirm;
    this.eqTestEndContinue = eqTestEndContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqTestEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqTestEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, because an
    // attaching inflate would return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.dialog_eq_test_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqTestEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; only a
    // complete set of matches reaches the return.
    missingId: {
      id = R.id.eq_test_end_confirm;
      Button eqTestEndConfirm = ViewBindings.findChildViewById(rootView, id);
      if (eqTestEndConfirm == null) {
        break missingId;
      }

      id = R.id.eq_test_end_continue;
      Button eqTestEndContinue = ViewBindings.findChildViewById(rootView, id);
      if (eqTestEndContinue == null) {
        break missingId;
      }

      return new DialogEqTestEndBinding((LinearLayout) rootView, eqTestEndConfirm,
          eqTestEndContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with eq_test_end_continue absent, the confirm lookup passes, id holds the continue
    // id, and the message ends in id/eq_test_end_continue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
