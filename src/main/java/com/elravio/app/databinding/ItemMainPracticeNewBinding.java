/*
 * Binds the inflated item_main_practice_new layout, a LinearLayout root, to typed references to
 * its ten required children. These are the same eight ids the practice item binding requires, plus
 * iv_lock and txt_item_theory_duration. Both inflate overloads end in bind. bind builds the
 * instance only when every child is found; otherwise it throws a NullPointerException naming the
 * first missing id. The public final fields stay fixed once the binding exists.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemMainPracticeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMainPracticeDownloaded;

  @NonNull
  public final TextView itemMainPracticeEmotionsType;

  @NonNull
  public final ImageView itemMainPracticeImage;

  @NonNull
  public final TextView itemMainPracticeNew;

  /**
   * Typed as View, so any view type under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View itemMainPracticePlaying;

  @NonNull
  public final TextView itemMainPracticePlayingText;

  @NonNull
  public final TextView itemMainPracticeTitle;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView txtItemTheoryDuration;

  @NonNull
  public final RoundedFrameLayout vgItemMainPracticeImage;

  /**
   * Private, so instances come only from bind after all ten references were found non-null.
   */
  private ItemMainPracticeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMainPracticeDownloaded,
      @NonNull TextView itemMainPracticeEmotionsType, @NonNull ImageView itemMainPracticeImage,
      @NonNull TextView itemMainPracticeNew, @NonNull View itemMainPracticePlaying,
      @NonNull TextView itemMainPracticePlayingText, @NonNull TextView itemMainPracticeTitle,
      @NonNull ImageView ivLock, @NonNull TextView txtItemTheoryDuration,
      @NonNull RoundedFrameLayout vgItemMainPracticeImage) {
    this.rootView = rootView;
    this.itemMainPracticeDownloaded = itemMainPracticeDownloaded;
    this.itemMainPracticeEmotionsType = itemMainPracticeEmotionsType;
    this.itemMainPracticeImage = itemMainPracticeImage;
    this.itemMainPracticeNew = itemMainPracticeNew;
    this.itemMainPracticePlaying = itemMainPracticePlaying;
    this.itemMainPracticePlayingText = itemMainPracticePlayingText;
    this.itemMainPracticeTitle = itemMainPracticeTitle;
    this.ivLock = ivLock;
    this.txtItemTheoryDuration = txtItemTheoryDuration;
    this.vgItemMainPracticeImage = vgItemMainPracticeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPracticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPracticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attach false, so the returned view is the layout root
    // rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_practice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPracticeNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup leaves this block with id holding the id just tried, and the code after
    // it reports that id.
    missingId: {
      id = R.id.item_main_practice_downloaded;
      ImageView itemMainPracticeDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeDownloaded == null) {
        break missingId;
      }

      id = R.id.item_main_practice_emotions_type;
      TextView itemMainPracticeEmotionsType = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeEmotionsType == null) {
        break missingId;
      }

      id = R.id.item_main_practice_image;
      ImageView itemMainPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeImage == null) {
        break missingId;
      }

      id = R.id.item_main_practice_new;
      TextView itemMainPracticeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeNew == null) {
        break missingId;
      }

      id = R.id.item_main_practice_playing;
      View itemMainPracticePlaying = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticePlaying == null) {
        break missingId;
      }

      id = R.id.item_main_practice_playing_text;
      TextView itemMainPracticePlayingText = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticePlayingText == null) {
        break missingId;
      }

      id = R.id.item_main_practice_title;
      TextView itemMainPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeTitle == null) {
        break missingId;
      }

      // Looked up after the eight ids shared with the practice item binding, so when several ids
      // are missing, a shared one is reported first.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.txt_item_theory_duration;
      TextView txtItemTheoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTheoryDuration == null) {
        break missingId;
      }

      id = R.id.vg_item_main_practice_image;
      RoundedFrameLayout vgItemMainPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainPracticeImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException after all
      // ten lookups succeed.
      return new ItemMainPracticeNewBinding((LinearLayout) rootView, itemMainPracticeDownloaded,
          itemMainPracticeEmotionsType, itemMainPracticeImage, itemMainPracticeNew,
          itemMainPracticePlaying, itemMainPracticePlayingText, itemMainPracticeTitle, ivLock,
          txtItemTheoryDuration, vgItemMainPracticeImage);
    }
    // For example, if txt_item_theory_duration is the only missing id, the nine lookups before it
    // have already run and the last one is skipped. The message ends with a full name such as
    // com.elravio.app:id/txt_item_theory_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
