/*
 * Binds the inflated item_main_emotions layout, a ConstraintLayout root holding a RecyclerView and
 * a plain View, to typed fields. Both inflate overloads end in bind. bind builds the instance only
 * when both children are found below the root; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemMainEmotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemMainEmotions;

  /**
   * Typed as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View view2;

  private ItemMainEmotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemMainEmotions, @NonNull View view2) {
    this.rootView = rootView;
    this.itemMainEmotions = itemMainEmotions;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_emotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainEmotionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.item_main_emotions;
      RecyclerView itemMainEmotions = ViewBindings.findChildViewById(rootView, id);
      if (itemMainEmotions == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new ItemMainEmotionsBinding((ConstraintLayout) rootView, itemMainEmotions, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
