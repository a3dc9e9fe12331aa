/*
 * Gives typed access to the dialog_emotion_note layout: a LinearLayout root with a Button, a close
 * ImageView, a RecyclerView and a Material TextInputEditText beneath it. inflate creates the root
 * and passes it to bind. bind finds four views by id in a fixed order and takes the container
 * field from the root. It either returns an instance with every field set or throws naming the
 * first missing id.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elravio.app.R;

public final class DialogEmotionNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emotionNoteButton;

  @NonNull
  public final ImageView emotionNoteClose;

  @NonNull
  public final LinearLayout emotionNoteContainer;

  @NonNull
  public final RecyclerView emotionNoteRecycler;

  @NonNull
  public final TextInputEditText emotionNoteText;

  private DialogEmotionNoteBinding(@NonNull LinearLayout rootView,
      @NonNull Button emotionNoteButton, @NonNull ImageView emotionNoteClose,
      @NonNull LinearLayout emotionNoteContainer, @NonNull RecyclerView emotionNoteRecycler,
      @NonNull TextInputEditText emotionNoteText) {
    this.rootView = rootView;
    this.emotionNoteButton = emotionNoteButton;
    this.emotionNoteClose = emotionNoteClose;
    this.emotionNoteContainer = emotionNoteContainer;
    this.emotionNoteRecycler = emotionNoteRecycler;
    this.emotionNoteText = emotionNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmotionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmotionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root its layout params without adding it; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_emotion_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmotionNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emotion_note_button;
      Button emotionNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (emotionNoteButton == null) {
        break missingId;
      }

      id = R.id.emotion_note_close;
      ImageView emotionNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (emotionNoteClose == null) {
        break missingId;
      }

      // The container is the root itself, cast between two lookups; it sets no id, so if the
      // recycler lookup that follows fails, id is overwritten there first and the message still
      // names the right view.
      LinearLayout emotionNoteContainer = (LinearLayout) rootView;

      id = R.id.emotion_note_recycler;
      RecyclerView emotionNoteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emotionNoteRecycler == null) {
        break missingId;
      }

      id = R.id.emotion_note_text;
      // For example, if emotion_note_text is absent, the button, close icon and recycler have all
      // been found, and the exception names emotion_note_text.
      TextInputEditText emotionNoteText = ViewBindings.findChildViewById(rootView, id);
      if (emotionNoteText == null) {
        break missingId;
      }

      return new DialogEmotionNoteBinding((LinearLayout) rootView, emotionNoteButton,
          emotionNoteClose, emotionNoteContainer, emotionNoteRecycler, emotionNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
