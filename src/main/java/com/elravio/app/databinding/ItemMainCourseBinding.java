/*
 * Binds the item_main_course layout, a LinearLayout root, to eight children: two ImageViews, four
 * TextViews and two FrameLayouts. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order. It either returns a holder with all of
 * them or throws, naming the first id it could not find.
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

public final class ItemMainCourseBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the root, so it is the same object as the view that was bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMainCourseLogo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView txtItemMainCourseDescription;

  @NonNull
  public final TextView txtItemMainCourseLessonsCount;

  @NonNull
  public final TextView txtItemMainCourseName;

  @NonNull
  public final TextView txtItemMainCourseScore;

  /**
   * The two FrameLayout fields are containers; bind checks only that they exist and have that
   * type.
   */
  @NonNull
  public final FrameLayout vgItemMainCourseActivated;

  @NonNull
  public final FrameLayout vgItemMainCourseScore;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded. The
   * arguments follow bind's lookup order, which is alphabetical by id.
   */
  private ItemMainCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMainCourseLogo, @NonNull ImageView ivLock,
      @NonNull TextView txtItemMainCourseDescription,
      @NonNull TextView txtItemMainCourseLessonsCount, @NonNull TextView txtItemMainCourseName,
      @NonNull TextView txtItemMainCourseScore, @NonNull FrameLayout vgItemMainCourseActivated,
      @NonNull FrameLayout vgItemMainCourseScore) {
    this.rootView = rootView;
    this.ivItemMainCourseLogo = ivItemMainCourseLogo;
    this.ivLock = ivLock;
    this.txtItemMainCourseDescription = txtItemMainCourseDescription;
    this.txtItemMainCourseLessonsCount = txtItemMainCourseLessonsCount;
    this.txtItemMainCourseName = txtItemMainCourseName;
    this.txtItemMainCourseScore = txtItemMainCourseScore;
    this.vgItemMainCourseActivated = vgItemMainCourseActivated;
    this.vgItemMainCourseScore = vgItemMainCourseScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the explicit addView below attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCourseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id on the first absent child. With iv_lock and vg_item_main_course_score both
    // missing, the exception names iv_lock, because it is checked second.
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

      id = R.id.txt_item_main_course_description;
      // Each variable's type drives the inferred cast, so a matching id on a view of another class
      // throws ClassCastException rather than breaking out.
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

      id = R.id.vg_item_main_course_activated;
      FrameLayout vgItemMainCourseActivated = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainCourseActivated == null) {
        break missingId;
      }

      id = R.id.vg_item_main_course_score;
      FrameLayout vgItemMainCourseScore = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainCourseScore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemMainCourseBinding((LinearLayout) rootView, ivItemMainCourseLogo, ivLock,
          txtItemMainCourseDescription, txtItemMainCourseLessonsCount, txtItemMainCourseName,
          txtItemMainCourseScore, vgItemMainCourseActivated, vgItemMainCourseScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
