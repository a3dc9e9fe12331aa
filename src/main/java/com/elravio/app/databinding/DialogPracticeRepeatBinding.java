/*
 * Typed handle onto the views of dialog_practice_repeat. inflate builds the view tree and passes
 * it to bind, which looks up each required child by ID in a fixed order and, if one is absent,
 * throws naming the first missing ID; otherwise the private constructor stores every view in a
 * final field.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds dialog_practice_repeat: a LinearLayout root, exposed again as practiceRepeatContainer, with
 * the seven day buttons, the time row, the description and the save and cancel buttons.
 */
public final class DialogPracticeRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView practiceRepeatCancel;

  /**
   * Not looked up: bind casts the root itself to fill this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout practiceRepeatContainer;

  /**
   * The seven day fields match IDs practice_repeat_day_1 to practice_repeat_day_7, and bind
   * requires all seven.
   */
  @NonNull
  public final TextView practiceRepeatDay1;

  @NonNull
  public final TextView practiceRepeatDay2;

  @NonNull
  public final TextView practiceRepeatDay3;

  @NonNull
  public final TextView practiceRepeatDay4;

  @NonNull
  public final TextView practiceRepeatDay5;

  @NonNull
  public final TextView practiceRepeatDay6;

  @NonNull
  public final TextView practiceRepeatDay7;

  @NonNull
  public final TextView practiceRepeatDescription;

  @NonNull
  public final TextView practiceRepeatLabel;

  @NonNull
  public final Button practiceRepeatSave;

  /**
   * Typed as plain View, so a widget of any type with this ID binds.
   */
  @NonNull
  public final View practiceRepeatSeparator;

  @NonNull
  public final TextView practiceRepeatTime;

  @NonNull
  public final ImageView practiceRepeatTimeArrow;

  @NonNull
  public final LinearLayout practiceRepeatTimeLayout;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogPracticeRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView practiceRepeatCancel, @NonNull LinearLayout practiceRepeatContainer,
      @NonNull TextView practiceRepeatDay1, @NonNull TextView practiceRepeatDay2,
      @NonNull TextView practiceRepeatDay3, @NonNull TextView practiceRepeatDay4,
      @NonNull TextView practiceRepeatDay5, @NonNull TextView practiceRepeatDay6,
      @NonNull TextView practiceRepeatDay7, @NonNull TextView practiceRepeatDescription,
      @NonNull TextView practiceRepeatLabel, @NonNull Button practiceRepeatSave,
      @NonNull View practiceRepeatSeparator, @NonNull TextView practiceRepeatTime,
      @NonNull ImageView practiceRepeatTimeArrow, @NonNull LinearLayout practiceRepeatTimeLayout) {
    // Only stores references; no view is changed or given a listener.
    this.rootView = rootView;
    this.practiceRepeatCancel = practiceRepeatCancel;
    this.practiceRepeatContainer = practiceRepeatContainer;
    this.practiceRepeatDay1 = practiceRepeatDay1;
    this.practiceRepeatDay2 = practiceRepeatDay2;
    this.practiceRepeatDay3 = practiceRepeatDay3;
    this.practiceRepeatDay4 = practiceRepeatDay4;
    this.practiceRepeatDay5 = practiceRepeatDay5;
    this.practiceRepeatDay6 = practiceRepeatDay6;
    this.practiceRepeatDay7 = practiceRepeatDay7;
    this.practiceRepeatDescription = practiceRepeatDescription;
    this.practiceRepeatLabel = practiceRepeatLabel;
    this.practiceRepeatSave = practiceRepeatSave;
    this.practiceRepeatSeparator = practiceRepeatSeparator;
    this.practiceRepeatTime = practiceRepeatTime;
    this.practiceRepeatTimeArrow = practiceRepeatTimeArrow;
    this.practiceRepeatTimeLayout = practiceRepeatTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: root-level layout_ attributes in the layout are not turned into LayoutParams.
   */
  @NonNull
  public static DialogPracticeRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets the branch below attach, so the returned view is the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_practice_repeat, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views pass through the same checks as views bound from an existing tree.
    return bind(root);
  }

  @NonNull
  public static DialogPracticeRepeatBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.practice_repeat_cancel;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView practiceRepeatCancel = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatCancel == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than searched; a root that is not a
      // LinearLayout throws ClassCastException here, before the day lookups.
      LinearLayout practiceRepeatContainer = (LinearLayout) rootView;

      // Lookup order fixes which ID is reported: with day_3 and save both absent, the message
      // names practice_repeat_day_3.
      id = R.id.practice_repeat_day_1;
      TextView practiceRepeatDay1 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay1 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_2;
      TextView practiceRepeatDay2 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay2 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_3;
      TextView practiceRepeatDay3 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay3 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_4;
      TextView practiceRepeatDay4 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay4 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_5;
      TextView practiceRepeatDay5 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay5 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_6;
      TextView practiceRepeatDay6 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay6 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_day_7;
      TextView practiceRepeatDay7 = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDay7 == null) {
        break missingId;
      }

      id = R.id.practice_repeat_description;
      TextView practiceRepeatDescription = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatDescription == null) {
        break missingId;
      }

      id = R.id.practice_repeat_label;
      TextView practiceRepeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatLabel == null) {
        break missingId;
      }

      id = R.id.practice_repeat_save;
      // A view with this ID that is not a Button fails the assignment with ClassCastException
      // rather than the missing-view error.
      Button practiceRepeatSave = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatSave == null) {
        break missingId;
      }

      id = R.id.practice_repeat_separator;
      View practiceRepeatSeparator = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatSeparator == null) {
        break missingId;
      }

      id = R.id.practice_repeat_time;
      TextView practiceRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatTime == null) {
        break missingId;
      }

      id = R.id.practice_repeat_time_arrow;
      ImageView practiceRepeatTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatTimeArrow == null) {
        break missingId;
      }

      id = R.id.practice_repeat_time_layout;
      LinearLayout practiceRepeatTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceRepeatTimeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so no stored field is null.
      return new DialogPracticeRepeatBinding((LinearLayout) rootView, practiceRepeatCancel,
          practiceRepeatContainer, practiceRepeatDay1, practiceRepeatDay2, practiceRepeatDay3,
          practiceRepeatDay4, practiceRepeatDay5, practiceRepeatDay6, practiceRepeatDay7,
          practiceRepeatDescription, practiceRepeatLabel, practiceRepeatSave,
          practiceRepeatSeparator, practiceRepeatTime, practiceRepeatTimeArrow,
          practiceRepeatTimeLayout);
    }
    // getResourceName yields the form package:id/entry, so the message ends in the missing view's
    // ID name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
