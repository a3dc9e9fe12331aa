/*
 * Inflates or wraps a layout rooted at a ConstraintLayout and gathers ten EmotionBubbleView
 * children into final fields, so callers reach them without further lookups. Both inflate
 * overloads end in bind, which checks each bubble in a fixed order and either returns a full
 * binding or throws naming the first absent one. The root is exposed twice, through getRoot and
 * through container, and both refer to the same view.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.EmotionBubbleView;

public final class ViewMovableEmotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmotionBubbleView ebvAnger;

  @NonNull
  public final EmotionBubbleView ebvAnxiety;

  @NonNull
  public final EmotionBubbleView ebvCalm;

  @NonNull
  public final EmotionBubbleView ebvEnthysiasm;

  @NonNull
  public final EmotionBubbleView ebvFault;

  @NonNull
  public final EmotionBubbleView ebvFear;

  @NonNull
  public final EmotionBubbleView ebvInterest;

  @NonNull
  public final EmotionBubbleView ebvJoy;

  @NonNull
  public final EmotionBubbleView ebvLove;

  @NonNull
  public final EmotionBubbleView ebvMelancholy;

  private ViewMovableEmotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmotionBubbleView ebvAnger,
      @NonNull EmotionBubbleView ebvAnxiety, @NonNull EmotionBubbleView ebvCalm,
      @NonNull EmotionBubbleView ebvEnthysiasm, @NonNull EmotionBubbleView ebvFault,
      @NonNull EmotionBubbleView ebvFear, @NonNull EmotionBubbleView ebvInterest,
      @NonNull EmotionBubbleView ebvJoy, @NonNull EmotionBubbleView ebvLove,
      @NonNull EmotionBubbleView ebvMelancholy) {
    this.rootView = rootView;
    this.container = container;
    this.ebvAnger = ebvAnger;
    this.ebvAnxiety = ebvAnxiety;
    this.ebvCalm = ebvCalm;
    this.ebvEnthysiasm = ebvEnthysiasm;
    this.ebvFault = ebvFault;
    this.ebvFear = ebvFear;
    this.ebvInterest = ebvInterest;
    this.ebvJoy = ebvJoy;
    this.ebvLove = ebvLove;
    this.ebvMelancholy = ebvMelancholy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewMovableEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovableEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent,
    // while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.view_movable_emotions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // one-argument inflate passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovableEmotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before any
      // child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both ebv_anger and ebv_calm are absent the exception
      // names ebv_anger, the first one checked.
      id = R.id.ebv_anger;
      EmotionBubbleView ebvAnger = ViewBindings.findChildViewById(rootView, id);
      if (ebvAnger == null) {
        break missingId;
      }

      id = R.id.ebv_anxiety;
      EmotionBubbleView ebvAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (ebvAnxiety == null) {
        break missingId;
      }

      id = R.id.ebv_calm;
      EmotionBubbleView ebvCalm = ViewBindings.findChildViewById(rootView, id);
      if (ebvCalm == null) {
        break missingId;
      }

      id = R.id.ebv_enthysiasm;
      EmotionBubbleView ebvEnthysiasm = ViewBindings.findChildViewById(rootView, id);
      if (ebvEnthysiasm == null) {
        break missingId;
      }

      id = R.id.ebv_fault;
      EmotionBubbleView ebvFault = ViewBindings.findChildViewById(rootView, id);
      if (ebvFault == null) {
        break missingId;
      }

      id = R.id.ebv_fear;
      EmotionBubbleView ebvFear = ViewBindings.findChildViewById(rootView, id);
      if (ebvFear == null) {
        break missingId;
      }

      id = R.id.ebv_interest;
      EmotionBubbleView ebvInterest = ViewBindings.findChildViewById(rootView, id);
      if (ebvInterest == null) {
        break missingId;
      }

      id = R.id.ebv_joy;
      EmotionBubbleView ebvJoy = ViewBindings.findChildViewById(rootView, id);
      if (ebvJoy == null) {
        break missingId;
      }

      id = R.id.ebv_love;
      EmotionBubbleView ebvLove = ViewBindings.findChildViewById(rootView, id);
      if (ebvLove == null) {
        break missingId;
      }

      id = R.id.ebv_melancholy;
      EmotionBubbleView ebvMelancholy = ViewBindings.findChildViewById(rootView, id);
      if (ebvMelancholy == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so every @NonNull field of the binding is
      // filled.
      return new ViewMovableEmotionsBinding((ConstraintLayout) rootView, container, ebvAnger,
          ebvAnxiety, ebvCalm, ebvEnthysiasm, ebvFault, ebvFear, ebvInterest, ebvJoy, ebvLove,
          ebvMelancholy);
    }
    // Turns the numeric id into its resource name, for example "com.elravio.app:id/ebv_calm", so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
