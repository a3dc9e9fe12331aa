/*
 * Binds the inflated item_main_practice layout, a ConstraintLayout root, to typed references to
 * its eight required children. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers either inflate a new tree here or pass
 * an inflated one to bind, then use the public final fields and getRoot.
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
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemMainPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMainPracticeDownloaded;

  @NonNull
  public final TextView itemMainPracticeEmotionsType;

  @NonNull
  public final ImageView itemMainPracticeImage;

  @NonNull
  public final TextView itemMainPracticeNew;

  /**
   * Typed as View rather than a widget subclass, so bind accepts any view type found under this
   * id.
   */
  @NonNull
  public final View itemMainPracticePlaying;

  @NonNull
  public final TextView itemMainPracticePlayingText;

  @NonNull
  public final TextView itemMainPracticeTitle;

  @NonNull
  public final RoundedFrameLayout vgItemMainPracticeImage;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemMainPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMainPracticeDownloaded,
      @NonNull TextView itemMainPracticeEmotionsType, @NonNull ImageView itemMainPracticeImage,
      @NonNull TextView itemMainPracticeNew, @NonNull View itemMainPracticePlaying,
      @NonNull TextView itemMainPracticePlayingText, @NonNull TextView itemMainPracticeTitle,
      @NonNull RoundedFrameLayout vgItemMainPracticeImage) {
    this.rootView = rootView;
    this.itemMainPracticeDownloaded = itemMainPracticeDownloaded;
    this.itemMainPracticeEmotionsType = itemMainPracticeEmotionsType;
    this.itemMainPracticeImage = itemMainPracticeImage;
    this.itemMainPracticeNew = itemMainPracticeNew;
    this.itemMainPracticePlaying = itemMainPracticePlaying;
    this.itemMainPracticePlayingText = itemMainPracticePlayingText;
    this.itemMainPracticeTitle = itemMainPracticeTitle;
    this.vgItemMainPracticeImage = vgItemMainPracticeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params, but with attach false so the returned view is
    // the layout root rather than parent. parent must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_main_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the code after the
    // block knows which one to report.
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

      id = R.id.vg_item_main_practice_image;
      RoundedFrameLayout vgItemMainPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainPracticeImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemMainPracticeBinding((ConstraintLayout) rootView, itemMainPracticeDownloaded,
          itemMainPracticeEmotionsType, itemMainPracticeImage, itemMainPracticeNew,
          itemMainPracticePlaying, itemMainPracticePlayingText, itemMainPracticeTitle,
          vgItemMainPracticeImage);
    }
    // For example, if item_main_practice_new is missing, the three earlier lookups succeeded and
    // the four later ones are skipped. The message ends with a full name such as
    // com.elravio.app:id/item_main_practice_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
