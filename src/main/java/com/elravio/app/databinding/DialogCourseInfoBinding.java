/*
 * Gives typed access to the dialog_course_info layout: a LinearLayout root with a close ImageView
 * and two TextViews for the title and description. inflate produces the root and passes it to
 * bind, which looks up the three views in order and either returns an instance with all of them or
 * throws.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCourseInfoClose;

  @NonNull
  public final TextView txtCourseInfoDescription;

  @NonNull
  public final TextView txtCourseInfoTitle;

  private DialogCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCourseInfoClose, @NonNull TextView txtCourseInfoDescription,
      @NonNull TextView txtCourseInfoTitle) {
    this.rootView = rootView;
    this.btnCourseInfoClose = btnCourseInfoClose;
    this.txtCourseInfoDescription = txtCourseInfoDescription;
    this.txtCourseInfoTitle = txtCourseInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it; the attach happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search so that a break lands on the exception with the failing
    // id; if txt_course_info_title is missing, both earlier lookups have already run and the
    // message names txt_course_info_title.
    missingId: {
      id = R.id.btn_course_info_close;
      ImageView btnCourseInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseInfoClose == null) {
        break missingId;
      }

      id = R.id.txt_course_info_description;
      TextView txtCourseInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseInfoDescription == null) {
        break missingId;
      }

      id = R.id.txt_course_info_title;
      TextView txtCourseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseInfoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root has another type fails at this
      // cast rather than in a lookup.
      return new DialogCourseInfoBinding((LinearLayout) rootView, btnCourseInfoClose,
          txtCourseInfoDescription, txtCourseInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
