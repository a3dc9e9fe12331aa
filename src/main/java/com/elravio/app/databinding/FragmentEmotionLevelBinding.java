/*
 * Turns the fragment_emotion_level layout, whose root is a ConstraintLayout, into one object
 * holding sixteen typed view references. inflate builds the tree and always passes its root to
 * bind. bind checks fifteen ids one by one under that root and takes the root itself as the
 * container. It stops at the first id with no view and throws a NullPointerException naming that
 * id. Callers then use the public final fields, and getRoot returns the same ConstraintLayout that
 * emotionLevelContainer holds.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.EmotionLevelSeekBar;

public final class FragmentEmotionLevelBinding implements ViewBinding {
  /**
   * Same object as emotionLevelContainer, because bind passes the inflated root as both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emotionLevelActionCheck;

  @NonNull
  public final ImageView emotionLevelActionIcon;

  @NonNull
  public final TextView emotionLevelActionText;

  @NonNull
  public final ImageView emotionLevelClose;

  @NonNull
  public final LinearLayout emotionLevelConsolidateEmotion;

  /**
   * Not looked up by id: bind takes the inflated root for it, so this view can never be the one
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout emotionLevelContainer;

  @NonNull
  public final View emotionLevelIcon;

  @NonNull
  public final AppCompatTextView emotionLevelLabel;

  @NonNull
  public final LinearLayout emotionLevelMakeNote;

  @NonNull
  public final AppCompatTextView emotionLevelNumber;

  @NonNull
  public final TextView emotionLevelSave;

  @NonNull
  public final EmotionLevelSeekBar emotionLevelSeekBar;

  @NonNull
  public final TextView emotionLevelText;

  @NonNull
  public final FrameLayout emotionLevelValueLayout;

  @NonNull
  public final FrameLayout vgEmotionLevelSave;

  @NonNull
  public final FrameLayout vgEmotionLevelSaveProgress;

  /**
   * Private, so each instance comes from bind, which has already found every view; the arguments
   * are stored as given and never reassigned.
   */
  private FragmentEmotionLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emotionLevelActionCheck, @NonNull ImageView emotionLevelActionIcon,
      @NonNull TextView emotionLevelActionText, @NonNull ImageView emotionLevelClose,
      @NonNull LinearLayout emotionLevelConsolidateEmotion,
      @NonNull ConstraintLayout emotionLevelContainer, @NonNull View emotionLevelIcon,
      @NonNull AppCompatTextView emotionLevelLabel, @NonNull LinearLayout emotionLevelMakeNote,
      @NonNull AppCompatTextView emotionLevelNumber, @NonNull TextView emotionLevelSave,
      @NonNull EmotionLevelSeekBar emotionLevelSeekBar, @NonNull TextView emotionLevelText,
      @NonNull FrameLayout emotionLevelValueLayout, @NonNull FrameLayout vgEmotionLevelSave,
      @NonNull FrameLayout vgEmotionLevelSaveProgress) {
    this.rootView = rootView;
    this.emotionLevelActionCheck = emotionLevelActionCheck;
    this.emotionLevelActionIcon = emotionLevelActionIcon;
    this.emotionLevelActionText = emotionLevelActionText;
    this.emotionLevelClose = emotionLevelClose;
    this.emotionLevelConsolidateEmotion = emotionLevelConsolidateEmotion;
    this.emotionLevelContainer = emotionLevelContainer;
    this.emotionLevelIcon = emotionLevelIcon;
    this.emotionLevelLabel = emotionLevelLabel;
    this.emotionLevelMakeNote = emotionLevelMakeNote;
    this.emotionLevelNumber = emotionLevelNumber;
    this.emotionLevelSave = emotionLevelSave;
    this.emotionLevelSeekBar = emotionLevelSeekBar;
    this.emotionLevelText = emotionLevelText;
    this.emotionLevelValueLayout = emotionLevelValueLayout;
    this.vgEmotionLevelSave = vgEmotionLevelSave;
    this.vgEmotionLevelSaveProgress = vgEmotionLevelSaveProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so any layout_ attributes on the root get no parent
   * to resolve against. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentEmotionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmotionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater, so bind always receives the
    // inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_emotion_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmotionLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every missing view into one exit path. For example, if
    // emotion_level_close is absent, id was just set to R.id.emotion_level_close and the break
    // skips the remaining eleven lookups. Control then drops to the throw with that id.
    missingId: {
      id = R.id.emotion_level_action_check;
      View emotionLevelActionCheck = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelActionCheck == null) {
        break missingId;
      }

      id = R.id.emotion_level_action_icon;
      // findChildViewById returns whatever type the local asks for. A view with this id but of
      // another class therefore throws ClassCastException here instead of breaking out. The
      // View-typed lookups above and at emotion_level_icon accept any class.
      ImageView emotionLevelActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelActionIcon == null) {
        break missingId;
      }

      id = R.id.emotion_level_action_text;
      TextView emotionLevelActionText = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelActionText == null) {
        break missingId;
      }

      id = R.id.emotion_level_close;
      ImageView emotionLevelClose = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelClose == null) {
        break missingId;
      }

      id = R.id.emotion_level_consolidate_emotion;
      LinearLayout emotionLevelConsolidateEmotion = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelConsolidateEmotion == null) {
        break missingId;
      }

      // The root is reused through a cast with no id check. This cast needs the layout root to be
      // a ConstraintLayout, or it throws ClassCastException before the remaining lookups run.
      ConstraintLayout emotionLevelContainer = (ConstraintLayout) rootView;

      id = R.id.emotion_level_icon;
      View emotionLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelIcon == null) {
        break missingId;
      }

      id = R.id.emotion_level_label;
      AppCompatTextView emotionLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelLabel == null) {
        break missingId;
      }

      id = R.id.emotion_level_make_note;
      LinearLayout emotionLevelMakeNote = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelMakeNote == null) {
        break missingId;
      }

      id = R.id.emotion_level_number;
      AppCompatTextView emotionLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelNumber == null) {
        break missingId;
      }

      id = R.id.emotion_level_save;
      TextView emotionLevelSave = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelSave == null) {
        break missingId;
      }

      id = R.id.emotion_level_seek_bar;
      // The order of these lookups decides which id is reported when more than one view is absent.
      // Moving a block changes the message but not the success case.
      EmotionLevelSeekBar emotionLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.emotion_level_text;
      TextView emotionLevelText = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelText == null) {
        break missingId;
      }

      id = R.id.emotion_level_value_layout;
      FrameLayout emotionLevelValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionLevelValueLayout == null) {
        break missingId;
      }

      id = R.id.vg_emotion_level_save;
      FrameLayout vgEmotionLevelSave = ViewBindings.findChildViewById(rootView, id);
      if (vgEmotionLevelSave == null) {
        break missingId;
      }

      id = R.id.vg_emotion_level_save_progress;
      FrameLayout vgEmotionLevelSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (vgEmotionLevelSaveProgress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root appears twice: as rootView
      // and again as emotionLevelContainer.
      return new FragmentEmotionLevelBinding((ConstraintLayout) rootView, emotionLevelActionCheck,
          emotionLevelActionIcon, emotionLevelActionText, emotionLevelClose,
          emotionLevelConsolidateEmotion, emotionLevelContainer, emotionLevelIcon,
          emotionLevelLabel, emotionLevelMakeNote, emotionLevelNumber, emotionLevelSave,
          emotionLevelSeekBar, emotionLevelText, emotionLevelValueLayout, vgEmotionLevelSave,
          vgEmotionLevelSaveProgress);
    }
    // The name comes in package:type/name form, e.g. "com.elravio.app:id/emotion_level_close", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported, even if several are absent. Once that view is back in
    // the layout, the next bind may report the next one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
