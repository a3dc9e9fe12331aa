/*
 * Binds the item_calendar_event_emotion layout. inflate creates the ConstraintLayout tree, and
 * bind looks up sixteen required children by id: an icon, a LinearLayout, ten separate level
 * views, a name, a guideline, a note and a time. bind then passes all of them to the private
 * constructor. Lookup stops at the first missing id and throws with that id's resource name, so a
 * returned binding always has every field set. Fields are public and final and never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemCalendarEventEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarEmotionIcon;

  @NonNull
  public final LinearLayout calendarEmotionLevel;

  /**
   * The ten level views are separate fields, not an array. Code that works from a numeric level
   * has to map it to calendarEmotionLevel1 through calendarEmotionLevel10 itself.
   */
  @NonNull
  public final View calendarEmotionLevel1;

  /**
   * Fields and parameters follow the alphabetical order of their names, in which Level10 sorts
   * between Level1 and Level2. Keep this in mind when matching fields to constructor arguments.
   */
  @NonNull
  public final View calendarEmotionLevel10;

  @NonNull
  public final View calendarEmotionLevel2;

  @NonNull
  public final View calendarEmotionLevel3;

  @NonNull
  public final View calendarEmotionLevel4;

  @NonNull
  public final View calendarEmotionLevel5;

  @NonNull
  public final View calendarEmotionLevel6;

  @NonNull
  public final View calendarEmotionLevel7;

  @NonNull
  public final View calendarEmotionLevel8;

  @NonNull
  public final View calendarEmotionLevel9;

  @NonNull
  public final TextView calendarEmotionName;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing. It is still bound as
   * a required view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline calendarEmotionNameGuideline;

  @NonNull
  public final TextView calendarEmotionNote;

  @NonNull
  public final TextView calendarEmotionTime;

  /**
   * The argument order must match the field order, with level 10 second among the level views.
   * Every level parameter has the same View type, so swapping two of them still compiles and
   * silently binds the wrong views.
   */
  private ItemCalendarEventEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarEmotionIcon, @NonNull LinearLayout calendarEmotionLevel,
      @NonNull View calendarEmotionLevel1, @NonNull View calendarEmotionLevel10,
      @NonNull View calendarEmotionLevel2, @NonNull View calendarEmotionLevel3,
      @NonNull View calendarEmotionLevel4, @NonNull View calendarEmotionLevel5,
      @NonNull View calendarEmotionLevel6, @NonNull View calendarEmotionLevel7,
      @NonNull View calendarEmotionLevel8, @NonNull View calendarEmotionLevel9,
      @NonNull TextView calendarEmotionName, @NonNull Guideline calendarEmotionNameGuideline,
      @NonNull TextView calendarEmotionNote, @NonNull TextView calendarEmotionTime) {
    this.rootView = rootView;
    this.calendarEmotionIcon = calendarEmotionIcon;
    this.calendarEmotionLevel = calendarEmotionLevel;
    this.calendarEmotionLevel1 = calendarEmotionLevel1;
    this.calendarEmotionLevel10 = calendarEmotionLevel10;
    this.calendarEmotionLevel2 = calendarEmotionLevel2;
    this.calendarEmotionLevel3 = calendarEmotionLevel3;
    this.calendarEmotionLevel4 = calendarEmotionLevel4;
    this.calendarEmotionLevel5 = calendarEmotionLevel5;
    this.calendarEmotionLevel6 = calendarEmotionLevel6;
    this.calendarEmotionLevel7 = calendarEmotionLevel7;
    this.calendarEmotionLevel8 = calendarEmotionLevel8;
    this.calendarEmotionLevel9 = calendarEmotionLevel9;
    this.calendarEmotionName = calendarEmotionName;
    this.calendarEmotionNameGuideline = calendarEmotionNameGuideline;
    this.calendarEmotionNote = calendarEmotionNote;
    this.calendarEmotionTime = calendarEmotionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets it supply layout parameters without adding the
   * view. addView then attaches it, and a null parent with attachToParent true throws.
   */
  @NonNull
  public static ItemCalendarEventEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventEmotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. If calendar_emotion_level_3 is missing, id equals
    // R.id.calendar_emotion_level_3 at the break. The lookups for levels 4 through 9, the name,
    // guideline, note and time are all skipped, and the message names level_3.
    missingId: {
      id = R.id.calendar_emotion_icon;
      ImageView calendarEmotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionIcon == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level;
      LinearLayout calendarEmotionLevel = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_1;
      View calendarEmotionLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel1 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_10;
      View calendarEmotionLevel10 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel10 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_2;
      View calendarEmotionLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel2 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_3;
      View calendarEmotionLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel3 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_4;
      View calendarEmotionLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel4 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_5;
      View calendarEmotionLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel5 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_6;
      View calendarEmotionLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel6 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_7;
      View calendarEmotionLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel7 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_8;
      View calendarEmotionLevel8 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel8 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_level_9;
      View calendarEmotionLevel9 = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionLevel9 == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_name;
      TextView calendarEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionName == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_name_guideline;
      Guideline calendarEmotionNameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionNameGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_note;
      TextView calendarEmotionNote = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionNote == null) {
        break missingId;
      }

      id = R.id.calendar_emotion_time;
      TextView calendarEmotionTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmotionTime == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCalendarEventEmotionBinding((ConstraintLayout) rootView, calendarEmotionIcon,
          calendarEmotionLevel, calendarEmotionLevel1, calendarEmotionLevel10, calendarEmotionLevel2,
          calendarEmotionLevel3, calendarEmotionLevel4, calendarEmotionLevel5, calendarEmotionLevel6,
          calendarEmotionLevel7, calendarEmotionLevel8, calendarEmotionLevel9, calendarEmotionName,
          calendarEmotionNameGuideline, calendarEmotionNote, calendarEmotionTime);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
