/*
 * Binds the dialog_practice_demo layout, a FrameLayout root holding close and subscribe
 * ButtonProgressView controls, to typed final fields. Both inflate overloads end in bind, which
 * finds the two buttons in order and wraps them with the root; the root also appears as
 * practiceDemoContainer, so getRoot and that field return one object.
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

public final class DialogPracticeDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonProgressView btnClose;

  @NonNull
  public final ButtonProgressView btnSubscribe;

  @NonNull
  public final FrameLayout practiceDemoContainer;

  private DialogPracticeDemoBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonProgressView btnClose, @NonNull ButtonProgressView btnSubscribe,
      @NonNull FrameLayout practiceDemoContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.practiceDemoContainer = practiceDemoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root without generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_practice_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeDemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The search is limited to descendants of rootView, so a btn_close elsewhere in the window
      // is never picked up.
      id = R.id.btn_close;
      ButtonProgressView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      ButtonProgressView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The container is the root cast to FrameLayout rather than a looked-up child, so it cannot
      // be the missing view.
      FrameLayout practiceDemoContainer = (FrameLayout) rootView;

      return new DialogPracticeDemoBinding((FrameLayout) rootView, btnClose, btnSubscribe,
          practiceDemoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking btn_subscribe passes the close lookup, leaves id at btn_subscribe
    // and throws with a message naming it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
