/*
 * Binds the item_calendar_detail_emotion layout: a CardView root holding an EmotionBubbleView and
 * three TextViews. An instance comes from inflate, which inflates the layout and hands its root to
 * bind, or from bind on an existing root. bind checks each child in turn and returns an instance
 * only when none is missing; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class ItemCalendarDetailEmotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view under ebv_emotion must be an EmotionBubbleView or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EmotionBubbleView ebvEmotion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvMark;

  private ItemCalendarDetailEmotionBinding(@NonNull CardView rootView,
      @NonNull EmotionBubbleView ebvEmotion, @NonNull TextView tvCount, @NonNull TextView tvEmotion,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.ebvEmotion = ebvEmotion;
    this.tvCount = tvCount;
    this.tvEmotion = tvEmotion;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDetailEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDetailEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CardView root, not parent, is returned and bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_detail_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDetailEmotionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ebv_emotion;
      EmotionBubbleView ebvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ebvEmotion == null) {
        break missingId;
      }

      // Trace: with ebv_emotion found but no tv_count, the break leaves id at R.id.tv_count, and
      // tv_emotion and tv_mark are never looked up.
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

      // The cast throws ClassCastException if the root is not a CardView, even though all four
      // children were found.
      return new ItemCalendarDetailEmotionBinding((CardView) rootView, ebvEmotion, tvCount,
          tvEmotion, tvMark);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
