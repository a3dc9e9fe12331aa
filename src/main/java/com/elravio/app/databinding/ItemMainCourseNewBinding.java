/*
 * Binds the inflated item_main_course_new layout, whose root is a LinearLayout, to typed
 * references to its eight required child views. Both inflate overloads end in bind. bind looks up
 * every child by id and builds the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then read the public final fields and
 * getRoot, which stay fixed once the binding exists.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemMainCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMainCourseLogo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundedFrameLayout rflCourse;

  @NonNull
  public final TextView txtItemMainCourseDescription;

  @NonNull
  public final TextView txtItemMainCourseLessonsCount;

  @NonNull
  public final TextView txtItemMainCourseName;

  @NonNull
  public final TextView txtItemMainCourseScore;

  @NonNull
  public final FrameLayout vgItemMainCourseScore;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null;
   * the arguments are stored without further checks.
   */
  private ItemMainCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMainCourseLogo, @NonNull ImageView ivLock,
      @NonNull RoundedFrameLayout rflCourse, @NonNull TextView txtItemMainCourseDescription,
      @NonNull TextView txtItemMainCourseLessonsCount, @NonNull TextView txtItemMainCourseName,
      @NonNull TextView txtItemMainCourseScore, @NonNull FrameLayout vgItemMainCourseScore) {
    this.rootView = rootView;
    this.ivItemMainCourseLogo = ivItemMainCourseLogo;
    this.ivLock = ivLock;
    this.rflCourse = rflCourse;
    this.txtItemMainCourseDescription = txtItemMainCourseDescription;
    this.txtItemMainCourseLessonsCount = txtItemMainCourseLessonsCount;
    this.txtItemMainCourseName = txtItemMainCourseName;
    this.txtItemMainCourseScore = txtItemMainCourseScore;
    this.vgItemMainCourseScore = vgItemMainCourseScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have no container to build layout
    // params from, and nothing is attached; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params built by it. Attach is false so the
    // returned view is the layout root rather than parent, and attaching is then done by hand.
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_main_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView. rootView must be this layout's LinearLayout root, or the cast
   * on success throws ClassCastException.
   */
  @NonNull
  public static ItemMainCourseNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so one error path serves all eight checks.
    missingId: {
      id = R.id.iv_item_main_course_logo;
      ImageView ivItemMainCourseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMainCourseLogo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rfl_course;
      RoundedFrameLayout rflCourse = ViewBindings.findChildViewById(rootView, id);
      if (rflCourse == null) {
        break missingId;
      }

      id = R.id.txt_item_main_course_description;
      TextView txtItemMainCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCourseDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_main_course_lessons_count;
      TextView txtItemMainCourseLessonsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCourseLessonsCount == null) {
        break missingId;
      }

      id = R.id.txt_item_main_course_name;
      TextView txtItemMainCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCourseName == null) {
        break missingId;
      }

      id = R.id.txt_item_main_course_score;
      TextView txtItemMainCourseScore = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCourseScore == null) {
        break missingId;
      }

      id = R.id.vg_item_main_course_score;
      FrameLayout vgItemMainCourseScore = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainCourseScore == null) {
        break missingId;
      }

      return new ItemMainCourseNewBinding((LinearLayout) rootView, ivItemMainCourseLogo, ivLock,
          rflCourse, txtItemMainCourseDescription, txtItemMainCourseLessonsCount,
          txtItemMainCourseName, txtItemMainCourseScore, vgItemMainCourseScore);
    }
    // For example, if rfl_course is absent, id is R.id.rfl_course and the five lookups after it
    // are skipped. The message then ends with its full name in package:type/entry form, such as
    // com.elravio.app:id/rfl_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
