/*
 * Gives typed access to the dialog_course_completed layout, a LinearLayout root holding one
 * ButtonProgressView. inflate creates the view tree and hands its root to bind, which returns an
 * instance only if that button is found.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.ButtonProgressView;

public final class DialogCourseCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonProgressView btnCourseCompletedClose;

  private DialogCourseCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonProgressView btnCourseCompletedClose) {
    this.rootView = rootView;
    this.btnCourseCompletedClose = btnCourseCompletedClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.dialog_course_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_course_completed_close;
      ButtonProgressView btnCourseCompletedClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseCompletedClose == null) {
        break missingId;
      }

      return new DialogCourseCompletedBinding((LinearLayout) rootView, btnCourseCompletedClose);
    }
    // Only reached when the button lookup fails, so id still holds btn_course_completed_close and
    // the thrown message names it; getResourceName turns the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
