/*
 * Binds the item_emotional_page layout. The ConstraintLayout root serves both as the root and as
 * the container field, and one EmotionalCircleLayout child is looked up by id. With only one
 * lookup, bind checks it directly instead of using the labeled block, and throws with the id's
 * resource name when the child is absent.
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
import com.elravio.app.ui.view.EmotionalCircleLayout;

public final class ItemEmotionalPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmotionalCircleLayout eclEmotions;

  private ItemEmotionalPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmotionalCircleLayout eclEmotions) {
    this.rootView = rootView;
    this.container = container;
    this.eclEmotions = eclEmotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emotional_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionalPageBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when ecl_emotions is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.ecl_emotions;
    EmotionalCircleLayout eclEmotions = ViewBindings.findChildViewById(rootView, id);
    // Only one id can be missing, so the resource name is resolved and the exception thrown right
    // here.
    if (eclEmotions == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEmotionalPageBinding((ConstraintLayout) rootView, container, eclEmotions);
  }
}
