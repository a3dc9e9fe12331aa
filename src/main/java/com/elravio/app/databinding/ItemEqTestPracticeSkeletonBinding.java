/*
 * Binds the item_eq_test_practice_skeleton layout to typed fields. Both inflate overloads build
 * the tree and hand its root to bind, which finds four child views by id and stores them together
 * with the root. Callers then read the public final fields instead of repeating the lookups.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemEqTestPracticeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eqTestPracticeSkeletonImage;

  @NonNull
  public final TextView eqTestPracticeSkeletonText;

  @NonNull
  public final View eqTestPracticeSkeletonTextLine1;

  @NonNull
  public final View eqTestPracticeSkeletonTextLine2;

  private ItemEqTestPracticeSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eqTestPracticeSkeletonImage, @NonNull TextView eqTestPracticeSkeletonText,
      @NonNull View eqTestPracticeSkeletonTextLine1,
      @NonNull View eqTestPracticeSkeletonTextLine2) {
    this.rootView = rootView;
    this.eqTestPracticeSkeletonImage = eqTestPracticeSkeletonImage;
    this.eqTestPracticeSkeletonText = eqTestPracticeSkeletonText;
    this.eqTestPracticeSkeletonTextLine1 = eqTestPracticeSkeletonTextLine1;
    this.eqTestPracticeSkeletonTextLine2 = eqTestPracticeSkeletonTextLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqTestPracticeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqTestPracticeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params; attaching is
    // done below, and bind runs on the same root in either case.
    View root = inflater.inflate(R.layout.item_eq_test_practice_skeleton, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqTestPracticeSkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.eq_test_practice_skeleton_image;
      View eqTestPracticeSkeletonImage = ViewBindings.findChildViewById(rootView, id);
      if (eqTestPracticeSkeletonImage == null) {
        break missingId;
      }

      id = R.id.eq_test_practice_skeleton_text;
      TextView eqTestPracticeSkeletonText = ViewBindings.findChildViewById(rootView, id);
      if (eqTestPracticeSkeletonText == null) {
        break missingId;
      }

      id = R.id.eq_test_practice_skeleton_text_line_1;
      View eqTestPracticeSkeletonTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestPracticeSkeletonTextLine1 == null) {
        break missingId;
      }

      id = R.id.eq_test_practice_skeleton_text_line_2;
      View eqTestPracticeSkeletonTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestPracticeSkeletonTextLine2 == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the root itself to be a ConstraintLayout.
      return new ItemEqTestPracticeSkeletonBinding((ConstraintLayout) rootView,
          eqTestPracticeSkeletonImage, eqTestPracticeSkeletonText, eqTestPracticeSkeletonTextLine1,
          eqTestPracticeSkeletonTextLine2);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
