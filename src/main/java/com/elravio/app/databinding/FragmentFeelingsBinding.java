/*
 * Inflates the fragment_feelings layout and binds its frame-layout root to ten required children.
 * Besides standard image and text views, these include four of the app's own view types:
 * HintContainer, PageIndicator, ProgressView and SnappyRecyclerView. Inflation and binding follow
 * the same path as the other bindings. inflate optionally attaches to a parent and then calls
 * bind, and bind resolves every id in turn before building the instance. A missing view stops
 * binding at once with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.PageIndicator;
import com.elravio.app.ui.view.ProgressView;
import com.elravio.app.ui.view.SnappyRecyclerView;
import com.elravio.app.ui.view.hint.HintContainer;

public final class FragmentFeelingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emotionsBack;

  @NonNull
  public final ImageView emotionsClose;

  @NonNull
  public final ConstraintLayout emotionsContainer;

  @NonNull
  public final TextView emotionsDescription;

  @NonNull
  public final ImageView emotionsInfo;

  @NonNull
  public final TextView emotionsTitle;

  /**
   * Looked up under R.id.hc_hint, the same id FragmentLibraryBinding uses for its HintContainer,
   * so each layout must define it under that exact name.
   */
  @NonNull
  public final HintContainer hcHint;

  @NonNull
  public final PageIndicator piEmotionsPageIndicator;

  @NonNull
  public final ProgressView pvContent;

  @NonNull
  public final SnappyRecyclerView rvEmotions;

  /**
   * Takes every view already resolved by bind and only stores references. The binding keeps these
   * views reachable for as long as it is held.
   */
  private FragmentFeelingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView emotionsBack,
      @NonNull ImageView emotionsClose, @NonNull ConstraintLayout emotionsContainer,
      @NonNull TextView emotionsDescription, @NonNull ImageView emotionsInfo,
      @NonNull TextView emotionsTitle, @NonNull HintContainer hcHint,
      @NonNull PageIndicator piEmotionsPageIndicator, @NonNull ProgressView pvContent,
      @NonNull SnappyRecyclerView rvEmotions) {
    this.rootView = rootView;
    this.emotionsBack = emotionsBack;
    this.emotionsClose = emotionsClose;
    this.emotionsContainer = emotionsContainer;
    this.emotionsDescription = emotionsDescription;
    this.emotionsInfo = emotionsInfo;
    this.emotionsTitle = emotionsTitle;
    this.hcHint = hcHint;
    this.piEmotionsPageIndicator = piEmotionsPageIndicator;
    this.pvContent = pvContent;
    this.rvEmotions = rvEmotions;
  }

  /**
   * Returns the FrameLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment.
   */
  @NonNull
  public static FragmentFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feelings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for reporting. With ten lookups, the earliest missing id in this sequence
   * is the one named, even if later ones are also missing.
   */
  @NonNull
  public static FragmentFeelingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the message code below, carrying the current id
    // with it.
    missingId: {
      id = R.id.emotions_back;
      ImageView emotionsBack = ViewBindings.findChildViewById(rootView, id);
      if (emotionsBack == null) {
        break missingId;
      }

      id = R.id.emotions_close;
      ImageView emotionsClose = ViewBindings.findChildViewById(rootView, id);
      if (emotionsClose == null) {
        break missingId;
      }

      id = R.id.emotions_container;
      ConstraintLayout emotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emotionsContainer == null) {
        break missingId;
      }

      id = R.id.emotions_description;
      TextView emotionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emotionsDescription == null) {
        break missingId;
      }

      id = R.id.emotions_info;
      ImageView emotionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (emotionsInfo == null) {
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

      // The resource name keeps its mixed case (pi_emotionsPageIndicator), and this lookup relies
      // on that exact spelling.
      id = R.id.pi_emotionsPageIndicator;
      PageIndicator piEmotionsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piEmotionsPageIndicator == null) {
        break missingId;
      }

      id = R.id.pv_content;
      ProgressView pvContent = ViewBindings.findChildViewById(rootView, id);
      if (pvContent == null) {
        break missingId;
      }

      id = R.id.rv_emotions;
      SnappyRecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentFeelingsBinding((FrameLayout) rootView, emotionsBack, emotionsClose,
          emotionsContainer, emotionsDescription, emotionsInfo, emotionsTitle, hcHint,
          piEmotionsPageIndicator, pvContent, rvEmotions);
    }
    // Resolves the failed integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
