/*
 * Gathers the fifteen views of the fragment_emotions layout under a FrameLayout root into one
 * object. The ten EmotionBubbleView fields sit beside a close button, a ClickableMotionLayout
 * container, two texts and a HintContainer. inflate creates the tree and passes its root to bind.
 * bind fetches each view by id in a fixed order and returns the object only when all fifteen
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once, so a binding always describes the tree it was built from.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.ClickableMotionLayout;
import com.elravio.app.ui.view.EmotionBubbleView;
import com.elravio.app.ui.view.hint.HintContainer;

public final class FragmentEmotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final ImageView emotionsClose;

  /**
   * Found by id under the FrameLayout root, so unlike the container in similar bindings it is a
   * descendant and not the root itself.
   */
  @NonNull
  public final ClickableMotionLayout emotionsContainer;

  @NonNull
  public final TextView emotionsDescription;

  @NonNull
  public final TextView emotionsTitle;

  @NonNull
  public final HintContainer hcHint;

  /**
   * Private, so every instance passes through bind's checks; each argument is stored unchanged.
   */
  private FragmentEmotionsBinding(@NonNull FrameLayout rootView,
      @NonNull EmotionBubbleView ebvAnger, @NonNull EmotionBubbleView ebvAnxiety,
      @NonNull EmotionBubbleView ebvCalm, @NonNull EmotionBubbleView ebvEnthysiasm,
      @NonNull EmotionBubbleView ebvFault, @NonNull EmotionBubbleView ebvFear,
      @NonNull EmotionBubbleView ebvInterest, @NonNull EmotionBubbleView ebvJoy,
      @NonNull EmotionBubbleView ebvLove, @NonNull EmotionBubbleView ebvMelancholy,
      @NonNull ImageView emotionsClose, @NonNull ClickableMotionLayout emotionsContainer,
      @NonNull TextView emotionsDescription, @NonNull TextView emotionsTitle,
      @NonNull HintContainer hcHint) {
    this.rootView = rootView;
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
    this.emotionsClose = emotionsClose;
    this.emotionsContainer = emotionsContainer;
    this.emotionsDescription = emotionsDescription;
    this.emotionsTitle = emotionsTitle;
    this.hcHint = hcHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the next lines, so bind always gets the inflated root. When
    // attachToParent is true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_emotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if ebv_calm is missing, id equals R.id.ebv_calm, the twelve later lookups are
    // skipped, and the throw reports it.
    missingId: {
      id = R.id.ebv_anger;
      // The ten bubble lookups run in a fixed order, which decides which id is named when several
      // are absent. A view with the right id but a different class throws ClassCastException at
      // the assignment instead of breaking out.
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

      id = R.id.emotions_close;
      ImageView emotionsClose = ViewBindings.findChildViewById(rootView, id);
      if (emotionsClose == null) {
        break missingId;
      }

      id = R.id.emotions_container;
      // Same lookup as the others; if the view with this id is not a ClickableMotionLayout, this
      // assignment throws ClassCastException.
      ClickableMotionLayout emotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emotionsContainer == null) {
        break missingId;
      }

      id = R.id.emotions_description;
      TextView emotionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emotionsDescription == null) {
        break missingId;
      }

      id = R.id.emotions_title;
      TextView emotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emotionsTitle == null) {
        break missingId;
      }

      id = R.id.hc_hint;
      HintContainer hcHint = ViewBindings.findChildViewById(rootView, id);
      if (hcHint == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, matching getRoot's return type.
      return new FragmentEmotionsBinding((FrameLayout) rootView, ebvAnger, ebvAnxiety, ebvCalm,
          ebvEnthysiasm, ebvFault, ebvFear, ebvInterest, ebvJoy, ebvLove, ebvMelancholy,
          emotionsClose, emotionsContainer, emotionsDescription, emotionsTitle, hcHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id. Later views are never
    // checked, so only one absence is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
