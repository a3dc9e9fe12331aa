/*
 * Wraps an inflated course-detail layout in an object that holds a typed, non-null reference to
 * each of its thirty named views, plus the root FrameLayout. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * have. bind looks up each id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. All fields are final and
 * set once in the private constructor, so a binding always refers to the tree it was bound to.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.elravio.app.R;
import com.elravio.app.ui.view.ButtonProgressView;
import com.elravio.app.ui.view.ExpandableTextView;
import com.elravio.app.ui.view.hint.HintContainer;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's concrete type.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * The top view of the layout. It is private and reachable only through getRoot, which narrows
   * the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is public, final and non-null. bind refuses to build an instance if any of
   * them is absent, so callers need no null checks on these references.
   */
  @NonNull
  public final ImageView btnCourseDetailBack;

  @NonNull
  public final ImageView btnCourseDetailInfo;

  @NonNull
  public final ImageView btnCourseDetailLessonDescriptionExpand;

  /**
   * Typed as an app-specific view class rather than a platform base class. The view at this id
   * must be a ButtonProgressView or a subclass, because bind casts the lookup result to this type.
   */
  @NonNull
  public final ButtonProgressView btnCourseDetailStartCourse;

  @NonNull
  public final HintContainer hcHint;

  @NonNull
  public final ImageView ivCourseDetailPracticeFirstLogo;

  @NonNull
  public final ImageView ivCourseDetailPracticeSecondLogo;

  @NonNull
  public final ImageView ivCourseDetailTheoryLogo;

  @NonNull
  public final LinearProgressIndicator lpiCourseDetailProgress;

  @NonNull
  public final NestedScrollView nsvCourseDetail;

  @NonNull
  public final TabLayout tlCourseDetail;

  @NonNull
  public final TextView txtCourseDetailCompleted;

  /**
   * The view at this id must be an ExpandableTextView, not a plain TextView; bind casts the lookup
   * result to this declared type.
   */
  @NonNull
  public final ExpandableTextView txtCourseDetailLessonDescription;

  @NonNull
  public final TextView txtCourseDetailLessonsScoreCount;

  /**
   * Declared as AppCompatTextView rather than TextView, so the instance found at this id must
   * actually be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtCourseDetailName;

  @NonNull
  public final TextView txtCourseDetailPracticeFirstCompleted;

  @NonNull
  public final TextView txtCourseDetailPracticeFirstName;

  @NonNull
  public final TextView txtCourseDetailPracticeSecondCompleted;

  @NonNull
  public final TextView txtCourseDetailPracticeSecondName;

  @NonNull
  public final TextView txtCourseDetailStartCourseInfo;

  @NonNull
  public final TextView txtCourseDetailTheoryCompleted;

  @NonNull
  public final TextView txtCourseDetailTheoryName;

  @NonNull
  public final TextView txtItemCourseDetailCount;

  @NonNull
  public final TextView txtItemCourseDetailCountFirst;

  @NonNull
  public final TextView txtItemCourseDetailCountSecond;

  @NonNull
  public final LinearLayout vgCourseDetailCourseStatus;

  @NonNull
  public final LinearLayout vgCourseDetailLesson;

  @NonNull
  public final FrameLayout vgCourseDetailLessonProgress;

  @NonNull
  public final FrameLayout vgCourseDetailProgress;

  @NonNull
  public final LinearLayout vgCourseDetailStartCourse;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found in the same tree. The constructor only stores the references and does no checking
   * of its own.
   */
  private FragmentCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCourseDetailBack, @NonNull ImageView btnCourseDetailInfo,
      @NonNull ImageView btnCourseDetailLessonDescriptionExpand,
      @NonNull ButtonProgressView btnCourseDetailStartCourse, @NonNull HintContainer hcHint,
      @NonNull ImageView ivCourseDetailPracticeFirstLogo,
      @NonNull ImageView ivCourseDetailPracticeSecondLogo,
      @NonNull ImageView ivCourseDetailTheoryLogo,
      @NonNull LinearProgressIndicator lpiCourseDetailProgress,
      @NonNull NestedScrollView nsvCourseDetail, @NonNull TabLayout tlCourseDetail,
      @NonNull TextView txtCourseDetailCompleted,
      @NonNull ExpandableTextView txtCourseDetailLessonDescription,
      @NonNull TextView txtCourseDetailLessonsScoreCount,
      @NonNull AppCompatTextView txtCourseDetailName,
      @NonNull TextView txtCourseDetailPracticeFirstCompleted,
      @NonNull TextView txtCourseDetailPracticeFirstName,
      @NonNull TextView txtCourseDetailPracticeSecondCompleted,
      @NonNull TextView txtCourseDetailPracticeSecondName,
      @NonNull TextView txtCourseDetailStartCourseInfo,
      @NonNull TextView txtCourseDetailTheoryCompleted,
      @NonNull TextView txtCourseDetailTheoryName, @NonNull TextView txtItemCourseDetailCount,
      @NonNull TextView txtItemCourseDetailCountFirst,
      @NonNull TextView txtItemCourseDetailCountSecond,
      @NonNull LinearLayout vgCourseDetailCourseStatus, @NonNull LinearLayout vgCourseDetailLesson,
      @NonNull FrameLayout vgCourseDetailLessonProgress,
      @NonNull FrameLayout vgCourseDetailProgress,
      @NonNull LinearLayout vgCourseDetailStartCourse) {
    this.rootView = rootView;
    this.btnCourseDetailBack = btnCourseDetailBack;
    this.btnCourseDetailInfo = btnCourseDetailInfo;
    this.btnCourseDetailLessonDescriptionExpand = btnCourseDetailLessonDescriptionExpand;
    this.btnCourseDetailStartCourse = btnCourseDetailStartCourse;
    this.hcHint = hcHint;
    this.ivCourseDetailPracticeFirstLogo = ivCourseDetailPracticeFirstLogo;
    this.ivCourseDetailPracticeSecondLogo = ivCourseDetailPracticeSecondLogo;
    this.ivCourseDetailTheoryLogo = ivCourseDetailTheoryLogo;
    this.lpiCourseDetailProgress = lpiCourseDetailProgress;
    this.nsvCourseDetail = nsvCourseDetail;
    this.tlCourseDetail = tlCourseDetail;
    this.txtCourseDetailCompleted = txtCourseDetailCompleted;
    this.txtCourseDetailLessonDescription = txtCourseDetailLessonDescription;
    this.txtCourseDetailLessonsScoreCount = txtCourseDetailLessonsScoreCount;
    this.txtCourseDetailName = txtCourseDetailName;
    this.txtCourseDetailPracticeFirstCompleted = txtCourseDetailPracticeFirstCompleted;
    this.txtCourseDetailPracticeFirstName = txtCourseDetailPracticeFirstName;
    this.txtCourseDetailPracticeSecondCompleted = txtCourseDetailPracticeSecondCompleted;
    this.txtCourseDetailPracticeSecondName = txtCourseDetailPracticeSecondName;
    this.txtCourseDetailStartCourseInfo = txtCourseDetailStartCourseInfo;
    this.txtCourseDetailTheoryCompleted = txtCourseDetailTheoryCompleted;
    this.txtCourseDetailTheoryName = txtCourseDetailTheoryName;
    this.txtItemCourseDetailCount = txtItemCourseDetailCount;
    this.txtItemCourseDetailCountFirst = txtItemCourseDetailCountFirst;
    this.txtItemCourseDetailCountSecond = txtItemCourseDetailCountSecond;
    this.vgCourseDetailCourseStatus = vgCourseDetailCourseStatus;
    this.vgCourseDetailLesson = vgCourseDetailLesson;
    this.vgCourseDetailLessonProgress = vgCourseDetailLessonProgress;
    this.vgCourseDetailProgress = vgCourseDetailProgress;
    this.vgCourseDetailStartCourse = vgCourseDetailStartCourse;
  }

  /**
   * Returns the exact object bind received as rootView, narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater cannot turn the
   * root's layout attributes into LayoutParams, so whatever container later adds the view supplies
   * them.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot but still hands over parent. The inflater then builds
    // LayoutParams suited to the parent and returns the layout's own root rather than the parent;
    // the attach, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the views already sit in the parent's hierarchy
    // when the binding object is built.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. rootView must be a FrameLayout with all thirty ids
   * present in the tree beneath it, or this method throws.
   */
  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failure. Each lookup that returns null breaks
    // out and skips the return. id still holds the id of the failed lookup, because it is assigned
    // just before each search.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first in this order is reported. Example: if btn_course_detail_back is
      // found but btn_course_detail_info is not, the block exits with id =
      // R.id.btn_course_detail_info and no later lookup is made.
      id = R.id.btn_course_detail_back;
      // findChildViewById searches the tree below rootView and returns null when no view has this
      // id. The result is cast to the declared local type on assignment.
      ImageView btnCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_info;
      ImageView btnCourseDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailInfo == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_lesson_description_expand;
      ImageView btnCourseDetailLessonDescriptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailLessonDescriptionExpand == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_start_course;
      // A view at this id of an unrelated class fails this assignment with ClassCastException; it
      // never reaches the null check below.
      ButtonProgressView btnCourseDetailStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailStartCourse == null) {
        break missingId;
      }

      // R.id.hc_hint is also looked up by FragmentDiaryBinding. Each lookup searches only its own
      // rootView, so the two bindings do not interfere.
      id = R.id.hc_hint;
      HintContainer hcHint = ViewBindings.findChildViewById(rootView, id);
      if (hcHint == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_practice_first_logo;
      ImageView ivCourseDetailPracticeFirstLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailPracticeFirstLogo == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_practice_second_logo;
      ImageView ivCourseDetailPracticeSecondLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailPracticeSecondLogo == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_theory_logo;
      ImageView ivCourseDetailTheoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailTheoryLogo == null) {
        break missingId;
      }

      id = R.id.lpi_course_detail_progress;
      LinearProgressIndicator lpiCourseDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiCourseDetailProgress == null) {
        break missingId;
      }

      // Found by searching below the root, unlike FragmentDashboardBinding, where the scroll view
      // is the root itself and is taken by a cast.
      id = R.id.nsv_course_detail;
      NestedScrollView nsvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tl_course_detail;
      TabLayout tlCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlCourseDetail == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_completed;
      TextView txtCourseDetailCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailCompleted == null) {
        break missingId;
      }

      // Same rule as the other custom types: the cast happens on assignment, so a plain TextView
      // at this id fails with ClassCastException instead of a null result.
      id = R.id.txt_course_detail_lesson_description;
      ExpandableTextView txtCourseDetailLessonDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailLessonDescription == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_lessons_score_count;
      TextView txtCourseDetailLessonsScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailLessonsScoreCount == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_name;
      AppCompatTextView txtCourseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailName == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_practice_first_completed;
      TextView txtCourseDetailPracticeFirstCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailPracticeFirstCompleted == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_practice_first_name;
      TextView txtCourseDetailPracticeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailPracticeFirstName == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_practice_second_completed;
      TextView txtCourseDetailPracticeSecondCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailPracticeSecondCompleted == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_practice_second_name;
      TextView txtCourseDetailPracticeSecondName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailPracticeSecondName == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_start_course_info;
      TextView txtCourseDetailStartCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailStartCourseInfo == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_theory_completed;
      TextView txtCourseDetailTheoryCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailTheoryCompleted == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_theory_name;
      TextView txtCourseDetailTheoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailTheoryName == null) {
        break missingId;
      }

      id = R.id.txt_item_course_detail_count;
      TextView txtItemCourseDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCourseDetailCount == null) {
        break missingId;
      }

      id = R.id.txt_item_course_detail_count_first;
      TextView txtItemCourseDetailCountFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCourseDetailCountFirst == null) {
        break missingId;
      }

      id = R.id.txt_item_course_detail_count_second;
      TextView txtItemCourseDetailCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCourseDetailCountSecond == null) {
        break missingId;
      }

      id = R.id.vg_course_detail_course_status;
      LinearLayout vgCourseDetailCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseDetailCourseStatus == null) {
        break missingId;
      }

      id = R.id.vg_course_detail_lesson;
      LinearLayout vgCourseDetailLesson = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseDetailLesson == null) {
        break missingId;
      }

      id = R.id.vg_course_detail_lesson_progress;
      FrameLayout vgCourseDetailLessonProgress = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseDetailLessonProgress == null) {
        break missingId;
      }

      id = R.id.vg_course_detail_progress;
      FrameLayout vgCourseDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseDetailProgress == null) {
        break missingId;
      }

      id = R.id.vg_course_detail_start_course;
      LinearLayout vgCourseDetailStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseDetailStartCourse == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The cast of rootView to FrameLayout throws
      // ClassCastException if bind is given a root of another type, and that failure does not go
      // through the missing-id path below.
      return new FragmentCourseDetailBinding((FrameLayout) rootView, btnCourseDetailBack,
          btnCourseDetailInfo, btnCourseDetailLessonDescriptionExpand, btnCourseDetailStartCourse,
          hcHint, ivCourseDetailPracticeFirstLogo, ivCourseDetailPracticeSecondLogo,
          ivCourseDetailTheoryLogo, lpiCourseDetailProgress, nsvCourseDetail, tlCourseDetail,
          txtCourseDetailCompleted, txtCourseDetailLessonDescription, txtCourseDetailLessonsScoreCount,
          txtCourseDetailName, txtCourseDetailPracticeFirstCompleted,
          txtCourseDetailPracticeFirstName, txtCourseDetailPracticeSecondCompleted,
          txtCourseDetailPracticeSecondName, txtCourseDetailStartCourseInfo,
          txtCourseDetailTheoryCompleted, txtCourseDetailTheoryName, txtItemCourseDetailCount,
          txtItemCourseDetailCountFirst, txtItemCourseDetailCountSecond, vgCourseDetailCourseStatus,
          vgCourseDetailLesson, vgCourseDetailLessonProgress, vgCourseDetailProgress,
          vgCourseDetailStartCourse);
    }
    // Runs only after a break. getResourceName turns the numeric id into a full name of the form
    // package:type/entry, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever built, so a caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
