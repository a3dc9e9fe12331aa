/*
 * Inflates or wraps the view_emotion_seek_bar layout and exposes ten numbered text views, a
 * highlight view and a SeekBar under a ConstraintLayout root. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The container
 * field is not looked up at all but is taken from the root itself. Nothing here orders or indexes
 * the labels, so callers must pick them by field name.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ViewEmotionSeekBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emotionSeekBar1;

  @NonNull
  public final TextView emotionSeekBar10;

  @NonNull
  public final TextView emotionSeekBar2;

  @NonNull
  public final TextView emotionSeekBar3;

  @NonNull
  public final TextView emotionSeekBar4;

  @NonNull
  public final TextView emotionSeekBar5;

  @NonNull
  public final TextView emotionSeekBar6;

  @NonNull
  public final TextView emotionSeekBar7;

  @NonNull
  public final TextView emotionSeekBar8;

  @NonNull
  public final TextView emotionSeekBar9;

  @NonNull
  public final ConstraintLayout emotionSeekBarContainer;

  @NonNull
  public final View emotionSeekBarHighlight;

  @NonNull
  public final SeekBar emotionSeekBarItself;

  private ViewEmotionSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emotionSeekBar1, @NonNull TextView emotionSeekBar10,
      @NonNull TextView emotionSeekBar2, @NonNull TextView emotionSeekBar3,
      @NonNull TextView emotionSeekBar4, @NonNull TextView emotionSeekBar5,
      @NonNull TextView emotionSeekBar6, @NonNull TextView emotionSeekBar7,
      @NonNull TextView emotionSeekBar8, @NonNull TextView emotionSeekBar9,
      @NonNull ConstraintLayout emotionSeekBarContainer, @NonNull View emotionSeekBarHighlight,
      @NonNull SeekBar emotionSeekBarItself) {
    this.rootView = rootView;
    this.emotionSeekBar1 = emotionSeekBar1;
    this.emotionSeekBar10 = emotionSeekBar10;
    this.emotionSeekBar2 = emotionSeekBar2;
    this.emotionSeekBar3 = emotionSeekBar3;
    this.emotionSeekBar4 = emotionSeekBar4;
    this.emotionSeekBar5 = emotionSeekBar5;
    this.emotionSeekBar6 = emotionSeekBar6;
    this.emotionSeekBar7 = emotionSeekBar7;
    this.emotionSeekBar8 = emotionSeekBar8;
    this.emotionSeekBar9 = emotionSeekBar9;
    this.emotionSeekBarContainer = emotionSeekBarContainer;
    this.emotionSeekBarHighlight = emotionSeekBarHighlight;
    this.emotionSeekBarItself = emotionSeekBarItself;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is created standalone and must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachment is false gives the root LayoutParams suited to that
    // parent without adding it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.view_emotion_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionSeekBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order 1, 10, 2 through 9, so if both _10 and _2 are missing the message
      // names emotion_seek_bar_10.
      id = R.id.emotion_seek_bar_1;
      TextView emotionSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar1 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_10;
      TextView emotionSeekBar10 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar10 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_2;
      TextView emotionSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar2 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_3;
      TextView emotionSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar3 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_4;
      TextView emotionSeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar4 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_5;
      TextView emotionSeekBar5 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar5 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_6;
      TextView emotionSeekBar6 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar6 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_7;
      TextView emotionSeekBar7 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar7 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_8;
      TextView emotionSeekBar8 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar8 == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_9;
      TextView emotionSeekBar9 = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBar9 == null) {
        break missingId;
      }

      // Cast rather than looked up, so once the ten labels are found, a root that is not a
      // ConstraintLayout throws ClassCastException here, before the highlight and SeekBar lookups
      // run.
      ConstraintLayout emotionSeekBarContainer = (ConstraintLayout) rootView;

      id = R.id.emotion_seek_bar_highlight;
      View emotionSeekBarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBarHighlight == null) {
        break missingId;
      }

      id = R.id.emotion_seek_bar_itself;
      SeekBar emotionSeekBarItself = ViewBindings.findChildViewById(rootView, id);
      if (emotionSeekBarItself == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as emotionSeekBarContainer.
      return new ViewEmotionSeekBarBinding((ConstraintLayout) rootView, emotionSeekBar1,
          emotionSeekBar10, emotionSeekBar2, emotionSeekBar3, emotionSeekBar4, emotionSeekBar5,
          emotionSeekBar6, emotionSeekBar7, emotionSeekBar8, emotionSeekBar9,
          emotionSeekBarContainer, emotionSeekBarHighlight, emotionSeekBarItself);
    }
    // Names only the first failing id; when just the SeekBar is missing, the message ends in
    // id/emotion_seek_bar_itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
