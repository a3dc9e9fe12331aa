/*
 * Binds the item_calendar_event_practice layout. inflate builds the ConstraintLayout tree, and
 * bind resolves five required children: an image, three text views and a RoundedFrameLayout. It
 * then constructs the holder from them. A missing child aborts binding with a NullPointerException
 * naming its id, so a returned binding never has a null field.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemCalendarEventPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarPracticeImage;

  @NonNull
  public final TextView calendarPracticeName;

  @NonNull
  public final TextView calendarPracticeNote;

  @NonNull
  public final TextView calendarPracticeTime;

  /**
   * This field is typed as the app's RoundedFrameLayout. If the layout declares another class
   * under vg_calendar_practice_image, assigning the generic result of findChildViewById throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final RoundedFrameLayout vgCalendarPracticeImage;

  private ItemCalendarEventPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarPracticeImage, @NonNull TextView calendarPracticeName,
      @NonNull TextView calendarPracticeNote, @NonNull TextView calendarPracticeTime,
      @NonNull RoundedFrameLayout vgCalendarPracticeImage) {
    this.rootView = rootView;
    this.calendarPracticeImage = calendarPracticeImage;
    this.calendarPracticeName = calendarPracticeName;
    this.calendarPracticeNote = calendarPracticeNote;
    this.calendarPracticeTime = calendarPracticeTime;
    this.vgCalendarPracticeImage = vgCalendarPracticeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. It is attached separately, and
   * only when attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static ItemCalendarEventPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If calendar_practice_note is missing, id holds R.id.calendar_practice_note when the block is
    // left. The time and frame lookups never run, and the thrown message names the note view.
    missingId: {
      id = R.id.calendar_practice_image;
      ImageView calendarPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarPracticeImage == null) {
        break missingId;
      }

      id = R.id.calendar_practice_name;
      TextView calendarPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (calendarPracticeName == null) {
        break missingId;
      }

      id = R.id.calendar_practice_note;
      TextView calendarPracticeNote = ViewBindings.findChildViewById(rootView, id);
      if (calendarPracticeNote == null) {
        break missingId;
      }

      id = R.id.calendar_practice_time;
      TextView calendarPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarPracticeTime == null) {
        break missingId;
      }

      id = R.id.vg_calendar_practice_image;
      RoundedFrameLayout vgCalendarPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (vgCalendarPracticeImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all five children were found.
      return new ItemCalendarEventPracticeBinding((ConstraintLayout) rootView, calendarPracticeImage,
          calendarPracticeName, calendarPracticeNote, calendarPracticeTime, vgCalendarPracticeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
