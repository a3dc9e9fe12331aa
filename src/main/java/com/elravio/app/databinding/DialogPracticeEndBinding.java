/*
 * Binds the dialog_practice_end layout, a LinearLayout root containing note and repeat rows plus a
 * save button, to typed final fields. inflate builds the tree and calls bind, which takes the root
 * as practiceEndContainer, then resolves six child ids in a fixed order and throws naming the
 * first one absent. The note row's check view is typed as a plain View, so any view class is
 * accepted for it.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogPracticeEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout practiceEndContainer;

  @NonNull
  public final ConstraintLayout practiceEndNote;

  /**
   * Declared as View, so the lookup result is accepted whatever widget the layout uses for this
   * id.
   */
  @NonNull
  public final View practiceEndNoteCheck;

  @NonNull
  public final TextView practiceEndNoteLabel;

  @NonNull
  public final ConstraintLayout practiceEndRepeat;

  @NonNull
  public final TextView practiceEndRepeatText;

  @NonNull
  public final Button practiceEndSave;

  private DialogPracticeEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout practiceEndContainer, @NonNull ConstraintLayout practiceEndNote,
      @NonNull View practiceEndNoteCheck, @NonNull TextView practiceEndNoteLabel,
      @NonNull ConstraintLayout practiceEndRepeat, @NonNull TextView practiceEndRepeatText,
      @NonNull Button practiceEndSave) {
    this.rootView = rootView;
    this.practiceEndContainer = practiceEndContainer;
    this.practiceEndNote = practiceEndNote;
    this.practiceEndNoteCheck = practiceEndNoteCheck;
    this.practiceEndNoteLabel = practiceEndNoteLabel;
    this.practiceEndRepeat = practiceEndRepeat;
    this.practiceEndRepeatText = practiceEndRepeatText;
    this.practiceEndSave = practiceEndSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived layout params
    // and still returns the LinearLayout itself.
    View root = inflater.inflate(R.layout.dialog_practice_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned; a non-LinearLayout root throws
      // ClassCastException here, never the missing-view exception.
      LinearLayout practiceEndContainer = (LinearLayout) rootView;

      // Order of checks: note, note check, note label, repeat, repeat text, save; the exception
      // reports whichever missing id comes first in that order.
      id = R.id.practice_end_note;
      ConstraintLayout practiceEndNote = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndNote == null) {
        break missingId;
      }

      id = R.id.practice_end_note_check;
      View practiceEndNoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndNoteCheck == null) {
        break missingId;
      }

      id = R.id.practice_end_note_label;
      // Each lookup's result is cast to its field type, so a view of the wrong class under this id
      // fails with ClassCastException rather than a null.
      TextView practiceEndNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndNoteLabel == null) {
        break missingId;
      }

      id = R.id.practice_end_repeat;
      ConstraintLayout practiceEndRepeat = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndRepeat == null) {
        break missingId;
      }

      id = R.id.practice_end_repeat_text;
      TextView practiceEndRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndRepeatText == null) {
        break missingId;
      }

      id = R.id.practice_end_save;
      Button practiceEndSave = ViewBindings.findChildViewById(rootView, id);
      if (practiceEndSave == null) {
        break missingId;
      }

      return new DialogPracticeEndBinding((LinearLayout) rootView, practiceEndContainer,
          practiceEndNote, practiceEndNoteCheck, practiceEndNoteLabel, practiceEndRepeat,
          practiceEndRepeatText, practiceEndSave);
    }
    // Example: if practice_end_note_label and practice_end_save are both absent, note and note
    // check pass, the label lookup breaks out, and the message names only practice_end_note_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
