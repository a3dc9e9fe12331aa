/*
 * Binds the item_emotion_activity layout. inflate builds the ConstraintLayout tree, and bind looks
 * up an image view and a text view by id. bind then wraps them with the root in an immutable
 * holder, and a missing view stops binding with an exception naming its id.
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

public final class ItemEmotionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emotionActivityImage;

  @NonNull
  public final TextView emotionActivityText;

  private ItemEmotionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emotionActivityImage, @NonNull TextView emotionActivityText) {
    this.rootView = rootView;
    this.emotionActivityImage = emotionActivityImage;
    this.emotionActivityText = emotionActivityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without being attached to during inflation. addView
   * attaches the root only when attachToParent is true, and needs a non-null parent then.
   */
  @NonNull
  public static ItemEmotionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If emotion_activity_image is missing, the block is left at once: the text lookup never runs,
    // and id still refers to the image when the message is built.
    missingId: {
      id = R.id.emotion_activity_image;
      ImageView emotionActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (emotionActivityImage == null) {
        break missingId;
      }

      id = R.id.emotion_activity_text;
      TextView emotionActivityText = ViewBindings.findChildViewById(rootView, id);
      if (emotionActivityText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEmotionActivityBinding((ConstraintLayout) rootView, emotionActivityImage,
          emotionActivityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
