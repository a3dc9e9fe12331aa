/*
 * Typed handle onto dialog_practice_repeat_time. bind treats the root as the container, then
 * requires the time picker and the save button in that order, throwing with the first missing ID's
 * resource name; inflate always inflates unattached and adds the root to the parent itself when
 * asked.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.TimePickerCompat;

/**
 * Binds dialog_practice_repeat_time: a LinearLayout root, exposed again as
 * practiceRepeatTimeContainer, with the time picker and the save button.
 */
public final class DialogPracticeRepeatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout practiceRepeatTimeContainer;

  /**
   * Must be a TimePickerCompat; any other view type under this ID fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final TimePickerCompat practiceRepeatTimePicker;

  @NonNull
  public final Button practiceRepeatTimeSave;

  private DialogPracticeRepeatTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout practiceRepeatTimeContainer,
      @NonNull TimePickerCompat practiceRepeatTimePicker, @NonNull Button practiceRepeatTimeSave) {
    this.rootView = rootView;
    this.practiceRepeatTimeContainer = practiceRepeatTimeContainer;
    this.practiceRepeatTimePicker = practiceRepeatTimePicker;
    this.practiceRepeatTimeSave = practiceRepeatTimeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeRepeatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeRepeatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach flag false keeps the returned view the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_practice_repeat_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeRepeatTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails before a missing child can be reported.
      LinearLayout practiceRepeatTimeContainer = (LinearLayout) rootView;

      // With neither child present, only practice_repeat_time_picker is named, since the first
      // failed lookup ends the block.
      id = R.id.practice_repeat_time_picker;
      TimePickerCompat practiceRepeatTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatTimePicker == null) {
        break missingId;
      }

      id = R.id.practice_repeat_time_save;
      Button practiceRepeatTimeSave = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatTimeSave == null) {
        break missingId;
      }

      return new DialogPracticeRepeatTimeBinding((LinearLayout) rootView,
          practiceRepeatTimeContainer, practiceRepeatTimePicker, practiceRepeatTimeSave);
    }
    // Resource name has the form package:id/entry, naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
