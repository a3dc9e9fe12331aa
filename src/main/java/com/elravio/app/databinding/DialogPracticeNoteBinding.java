/*
 * Binds the dialog_practice_note layout, a ConstraintLayout root with a text field, a button and a
 * close image, to typed final fields. inflate builds the tree and passes it to bind, which first
 * takes the root as emotionNoteContainer, then resolves the button, close image and text field in
 * that order. A returned binding always holds all four views; any missing child makes bind throw
 * with that child's resource name.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogPracticeNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout emotionNoteContainer;

  @NonNull
  public final Button practiceNoteButton;

  @NonNull
  public final ImageView practiceNoteClose;

  /**
   * Typed as EditText; a different widget under practice_note_text fails the cast in bind.
   */
  @NonNull
  public final EditText practiceNoteText;

  private DialogPracticeNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emotionNoteContainer, @NonNull Button practiceNoteButton,
      @NonNull ImageView practiceNoteClose, @NonNull EditText practiceNoteText) {
    this.rootView = rootView;
    this.emotionNoteContainer = emotionNoteContainer;
    this.practiceNoteButton = practiceNoteButton;
    this.practiceNoteClose = practiceNoteClose;
    this.practiceNoteText = practiceNoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied when inflated this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_practice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If rootView is not a ConstraintLayout this cast fails before any lookup, with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout emotionNoteContainer = (ConstraintLayout) rootView;

      id = R.id.practice_note_button;
      Button practiceNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceNoteButton == null) {
        break missingId;
      }

      id = R.id.practice_note_close;
      ImageView practiceNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (practiceNoteClose == null) {
        break missingId;
      }

      id = R.id.practice_note_text;
      EditText practiceNoteText = ViewBindings.findChildViewById(rootView, id);
      if (practiceNoteText == null) {
        break missingId;
      }

      return new DialogPracticeNoteBinding((ConstraintLayout) rootView, emotionNoteContainer,
          practiceNoteButton, practiceNoteClose, practiceNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with practice_note_close missing, the button lookup passes, id stays on
    // practice_note_close, and the message ends in id/practice_note_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
