/*
 * Binds the item_calendar_emotion layout to typed fields. inflate builds the view tree from that
 * layout and hands the root to bind. bind looks up five required child views by id and wraps them,
 * with the CardView root, in a holder whose public final fields callers read instead of calling
 * findViewById. The private constructor sets every field once, and only bind calls it, after all
 * lookups have succeeded.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.EmotionBubbleView;

public final class ItemCalendarEmotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EmotionBubbleView ebvEmotion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPercent;

  /**
   * Only bind reaches this constructor, and only once every lookup has returned a view, so no
   * field is ever null.
   */
  private ItemCalendarEmotionBinding(@NonNull CardView rootView,
      @NonNull EmotionBubbleView ebvEmotion, @NonNull TextView tvCount, @NonNull TextView tvEmotion,
      @NonNull TextView tvMark, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ebvEmotion = ebvEmotion;
    this.tvCount = tvCount;
    this.tvEmotion = tvEmotion;
    this.tvMark = tvMark;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the new root. Attaching happens separately through addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ItemCalendarEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEmotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips construction. Later
    // ids are never looked up. For example, if tv_count is absent, id still holds R.id.tv_count
    // and the exception names that entry.
    missingId: {
      id = R.id.ebv_emotion;
      EmotionBubbleView ebvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ebvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a CardView.
      return new ItemCalendarEmotionBinding((CardView) rootView, ebvEmotion, tvCount, tvEmotion,
          tvMark, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
