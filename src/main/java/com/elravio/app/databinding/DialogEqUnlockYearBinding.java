/*
 * Binds the dialog_eq_unlock_year layout, a FrameLayout root with an ImageView close control and a
 * reserve Button, to typed final fields. inflate creates the views and passes them to bind, which
 * resolves both ids before constructing the binding, so a returned instance never holds a null
 * view.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogEqUnlockYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, not Button; bind fails with ClassCastException if the view under this id
   * is some unrelated type.
   */
  @NonNull
  public final ImageView btnUnlockYearClose;

  @NonNull
  public final Button btnUnlockYearReserve;

  private DialogEqUnlockYearBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnUnlockYearClose, @NonNull Button btnUnlockYearReserve) {
    this.rootView = rootView;
    this.btnUnlockYearClose = btnUnlockYearClose;
    this.btnUnlockYearReserve = btnUnlockYearReserve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqUnlockYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqUnlockYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eq_unlock_year, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets bind receive the inflated FrameLayout itself; when
      // attachToParent is true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqUnlockYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw below, with id left at the view that was
    // missing.
    missingId: {
      id = R.id.btnUnlockYearClose;
      ImageView btnUnlockYearClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockYearClose == null) {
        break missingId;
      }

      id = R.id.btnUnlockYearReserve;
      Button btnUnlockYearReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockYearReserve == null) {
        break missingId;
      }

      return new DialogEqUnlockYearBinding((FrameLayout) rootView, btnUnlockYearClose,
          btnUnlockYearReserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
