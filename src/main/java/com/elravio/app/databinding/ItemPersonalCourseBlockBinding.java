/*
 * Wraps the inflated item_personal_course_block layout and keeps its seventeen child views as
 * non-null fields behind a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind, the only place instances are made. bind can also take a root inflated
 * elsewhere. It looks the views up one by one and returns a binding only when all seventeen exist;
 * otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds item_personal_course_block: the lesson number and title, the info button, ten level views
 * with the points text, and the theories and practices lists.
 */
public final class ItemPersonalCourseBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is assigned once in the constructor from views bind has already found, so none is
   * null for the life of the binding.
   */
  @NonNull
  public final RecyclerView eqPersonalLessonPractices;

  @NonNull
  public final RecyclerView eqPersonalLessonTheories;

  @NonNull
  public final TextView eqTestScoreBlockTitle;

  /**
   * The ten level views are plain View fields, so only View methods apply without a cast. They are
   * declared in name sort order, which puts level 10 right after level 1.
   */
  @NonNull
  public final View eqTestScoreLevel1;

  @NonNull
  public final View eqTestScoreLevel10;

  @NonNull
  public final View eqTestScoreLevel2;

  @NonNull
  public final View eqTestScoreLevel3;

  @NonNull
  public final View eqTestScoreLevel4;

  @NonNull
  public final View eqTestScoreLevel5;

  @NonNull
  public final View eqTestScoreLevel6;

  @NonNull
  public final View eqTestScoreLevel7;

  @NonNull
  public final View eqTestScoreLevel8;

  @NonNull
  public final View eqTestScoreLevel9;

  @NonNull
  public final TextView eqTestScoreLevelPoints;

  @NonNull
  public final TextView eqTheoriesTitle;

  @NonNull
  public final ImageView ivLessonInfo;

  @NonNull
  public final TextView lessonNumber;

  /**
   * Parameters follow the field order and the call in bind, so level 10 comes second among the
   * level views. Reordering only one side would swap views of the same type without any compile
   * error.
   */
  private ItemPersonalCourseBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eqPersonalLessonPractices,
      @NonNull RecyclerView eqPersonalLessonTheories, @NonNull TextView eqTestScoreBlockTitle,
      @NonNull View eqTestScoreLevel1, @NonNull View eqTestScoreLevel10,
      @NonNull View eqTestScoreLevel2, @NonNull View eqTestScoreLevel3,
      @NonNull View eqTestScoreLevel4, @NonNull View eqTestScoreLevel5,
      @NonNull View eqTestScoreLevel6, @NonNull View eqTestScoreLevel7,
      @NonNull View eqTestScoreLevel8, @NonNull View eqTestScoreLevel9,
      @NonNull TextView eqTestScoreLevelPoints, @NonNull TextView eqTheoriesTitle,
      @NonNull ImageView ivLessonInfo, @NonNull TextView lessonNumber) {
    this.rootView = rootView;
    this.eqPersonalLessonPractices = eqPersonalLessonPractices;
    this.eqPersonalLessonTheories = eqPersonalLessonTheories;
    this.eqTestScoreBlockTitle = eqTestScoreBlockTitle;
    this.eqTestScoreLevel1 = eqTestScoreLevel1;
    this.eqTestScoreLevel10 = eqTestScoreLevel10;
    this.eqTestScoreLevel2 = eqTestScoreLevel2;
    this.eqTestScoreLevel3 = eqTestScoreLevel3;
    this.eqTestScoreLevel4 = eqTestScoreLevel4;
    this.eqTestScoreLevel5 = eqTestScoreLevel5;
    this.eqTestScoreLevel6 = eqTestScoreLevel6;
    this.eqTestScoreLevel7 = eqTestScoreLevel7;
    this.eqTestScoreLevel8 = eqTestScoreLevel8;
    this.eqTestScoreLevel9 = eqTestScoreLevel9;
    this.eqTestScoreLevelPoints = eqTestScoreLevelPoints;
    this.eqTheoriesTitle = eqTheoriesTitle;
    this.ivLessonInfo = ivLessonInfo;
    this.lessonNumber = lessonNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout itself, not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ItemPersonalCourseBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since true would make inflate return the parent
    // instead of the new root, and bind would search the wrong tree. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_course_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCourseBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id set to the first
    // missing view in this order.
    missingId: {
      id = R.id.eq_personal_lesson_practices;
      RecyclerView eqPersonalLessonPractices = ViewBindings.findChildViewById(rootView, id);
      if (eqPersonalLessonPractices == null) {
        break missingId;
      }

      id = R.id.eq_personal_lesson_theories;
      RecyclerView eqPersonalLessonTheories = ViewBindings.findChildViewById(rootView, id);
      if (eqPersonalLessonTheories == null) {
        break missingId;
      }

      id = R.id.eq_test_score_block_title;
      TextView eqTestScoreBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreBlockTitle == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_1;
      View eqTestScoreLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel1 == null) {
        break missingId;
      }

      // Level 10 is checked before level 2, so if both are missing the error names
      // eq_test_score_level_10.
      id = R.id.eq_test_score_level_10;
      View eqTestScoreLevel10 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel10 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_2;
      View eqTestScoreLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel2 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_3;
      View eqTestScoreLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel3 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_4;
      View eqTestScoreLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel4 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_5;
      View eqTestScoreLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel5 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_6;
      View eqTestScoreLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel6 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_7;
      View eqTestScoreLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel7 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_8;
      View eqTestScoreLevel8 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel8 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_9;
      View eqTestScoreLevel9 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel9 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_points;
      TextView eqTestScoreLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevelPoints == null) {
        break missingId;
      }

      id = R.id.eq_theories_title;
      TextView eqTheoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (eqTheoriesTitle == null) {
        break missingId;
      }

      id = R.id.iv_lesson_info;
      ImageView ivLessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonInfo == null) {
        break missingId;
      }

      id = R.id.lesson_number;
      TextView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemPersonalCourseBlockBinding((LinearLayout) rootView, eqPersonalLessonPractices,
          eqPersonalLessonTheories, eqTestScoreBlockTitle, eqTestScoreLevel1, eqTestScoreLevel10,
          eqTestScoreLevel2, eqTestScoreLevel3, eqTestScoreLevel4, eqTestScoreLevel5,
          eqTestScoreLevel6, eqTestScoreLevel7, eqTestScoreLevel8, eqTestScoreLevel9,
          eqTestScoreLevelPoints, eqTheoriesTitle, ivLessonInfo, lessonNumber);
    }
    // The numeric id is turned into its full resource name for the message, and the failure
    // surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
