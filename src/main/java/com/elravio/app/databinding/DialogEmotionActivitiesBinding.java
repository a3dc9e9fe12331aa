/*
 * Gives typed access to the dialog_emotion_activities layout: a LinearLayout root, a close
 * ImageView and a RecyclerView beneath it. inflate creates the root and passes it to bind. bind
 * finds the two child views by id, takes the third field from the root itself, and either returns
 * a complete instance or throws.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogEmotionActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emotionActivitiesClose;

  @NonNull
  public final RecyclerView emotionActivitiesRecycler;

  @NonNull
  public final LinearLayout emotionNoteContainer;

  private DialogEmotionActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emotionActivitiesClose,
      @NonNull RecyclerView emotionActivitiesRecycler,
      @NonNull LinearLayout emotionNoteContainer) {
    this.rootView = rootView;
    this.emotionActivitiesClose = emotionActivitiesClose;
    this.emotionActivitiesRecycler = emotionActivitiesRecycler;
    this.emotionNoteContainer = emotionNoteContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmotionActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmotionActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_emotion_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmotionActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emotion_activities_close;
      ImageView emotionActivitiesClose = ViewBindings.findChildViewById(rootView, id);
      if (emotionActivitiesClose == null) {
        break missingId;
      }

      id = R.id.emotion_activities_recycler;
      // If the recycler is missing, id still holds emotion_activities_recycler from the line
      // above, so the exception names it rather than the close button found before.
      RecyclerView emotionActivitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emotionActivitiesRecycler == null) {
        break missingId;
      }

      // emotionNoteContainer is the root cast again, not a lookup, so it cannot be missing and is
      // the same view as rootView.
      LinearLayout emotionNoteContainer = (LinearLayout) rootView;

      return new DialogEmotionActivitiesBinding((LinearLayout) rootView, emotionActivitiesClose,
          emotionActivitiesRecycler, emotionNoteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
