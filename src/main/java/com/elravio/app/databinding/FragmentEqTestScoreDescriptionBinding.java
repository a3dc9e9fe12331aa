/*
 * Inflates the fragment_eq_test_score_description layout and binds a frame-layout root to five
 * required children. These are a close image, a scroll container, a VideoBackgroundView and two
 * text views. Callers use inflate for a new view tree or bind for one that already exists. Both
 * paths run the same ordered null checks, so a returned binding always has every field set.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.VideoBackgroundView;

public final class FragmentEqTestScoreDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView eqTestScoreDescriptionClose;

  @NonNull
  public final ScrollView eqTestScoreDescriptionContainer;

  /**
   * Typed as the app's own VideoBackgroundView, so the layout must declare that exact class or a
   * subclass under this id.
   */
  @NonNull
  public final VideoBackgroundView eqTestScoreDescriptionMovingBackground;

  @NonNull
  public final TextView eqTestScoreDescriptionName;

  @NonNull
  public final TextView eqTestScoreDescriptionText;

  /**
   * Only reached from bind, after all five views have been resolved from the same root.
   */
  private FragmentEqTestScoreDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView eqTestScoreDescriptionClose,
      @NonNull ScrollView eqTestScoreDescriptionContainer,
      @NonNull VideoBackgroundView eqTestScoreDescriptionMovingBackground,
      @NonNull TextView eqTestScoreDescriptionName, @NonNull TextView eqTestScoreDescriptionText) {
    this.rootView = rootView;
    this.eqTestScoreDescriptionClose = eqTestScoreDescriptionClose;
    this.eqTestScoreDescriptionContainer = eqTestScoreDescriptionContainer;
    this.eqTestScoreDescriptionMovingBackground = eqTestScoreDescriptionMovingBackground;
    this.eqTestScoreDescriptionName = eqTestScoreDescriptionName;
    this.eqTestScoreDescriptionText = eqTestScoreDescriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters, and the caller must add
   * it to a hierarchy.
   */
  @NonNull
  public static FragmentEqTestScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqTestScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment is decided by the flag below, which keeps the
    // returned root equal to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_eq_test_score_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view from this layout, such as one a fragment received, and does
   * no inflation itself.
   */
  @NonNull
  public static FragmentEqTestScoreDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If only the name text is absent, the
    // three earlier views resolve and then id holds eq_test_score_description_name at the break.
    missingId: {
      id = R.id.eq_test_score_description_close;
      ImageView eqTestScoreDescriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreDescriptionClose == null) {
        break missingId;
      }

      id = R.id.eq_test_score_description_container;
      ScrollView eqTestScoreDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.eq_test_score_description_moving_background;
      VideoBackgroundView eqTestScoreDescriptionMovingBackground = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreDescriptionMovingBackground == null) {
        break missingId;
      }

      id = R.id.eq_test_score_description_name;
      TextView eqTestScoreDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreDescriptionName == null) {
        break missingId;
      }

      id = R.id.eq_test_score_description_text;
      TextView eqTestScoreDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreDescriptionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-FrameLayout root fails here with
      // ClassCastException instead of with the missing-view message.
      return new FragmentEqTestScoreDescriptionBinding((FrameLayout) rootView,
          eqTestScoreDescriptionClose, eqTestScoreDescriptionContainer,
          eqTestScoreDescriptionMovingBackground, eqTestScoreDescriptionName,
          eqTestScoreDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
