/*
 * Inflates or wraps the item_theory_personal_course layout and exposes its title, logo, completion
 * text and duration text as typed fields under a LinearLayout root. Both inflate overloads funnel
 * into bind, which searches for the four ids in order and builds the binding only if all of them
 * are present. Otherwise bind throws a NullPointerException naming the first absent id.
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

public final class ItemTheoryPersonalCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.item_main_practice_title, the first id that bind checks.
   */
  @NonNull
  public final TextView itemMainPracticeTitle;

  @NonNull
  public final ImageView ivCourseDetailTheoryLogo;

  @NonNull
  public final TextView txtCourseDetailTheoryCompleted;

  @NonNull
  public final TextView txtItemTheoryDuration;

  private ItemTheoryPersonalCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMainPracticeTitle, @NonNull ImageView ivCourseDetailTheoryLogo,
      @NonNull TextView txtCourseDetailTheoryCompleted, @NonNull TextView txtItemTheoryDuration) {
    this.rootView = rootView;
    this.itemMainPracticeTitle = itemMainPracticeTitle;
    this.ivCourseDetailTheoryLogo = ivCourseDetailTheoryLogo;
    this.txtCourseDetailTheoryCompleted = txtCourseDetailTheoryCompleted;
    this.txtItemTheoryDuration = txtItemTheoryDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheoryPersonalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes get no container to
    // resolve against and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheoryPersonalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive LayoutParams of the parent's type while staying
    // detached until the addView call below.
    View root = inflater.inflate(R.layout.item_theory_personal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheoryPersonalCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_main_practice_title;
      // Null here means the id is absent below the root; the break skips the remaining three
      // lookups.
      TextView itemMainPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeTitle == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_theory_logo;
      ImageView ivCourseDetailTheoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailTheoryLogo == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_theory_completed;
      TextView txtCourseDetailTheoryCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailTheoryCompleted == null) {
        break missingId;
      }

      id = R.id.txt_item_theory_duration;
      TextView txtItemTheoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTheoryDuration == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemTheoryPersonalCourseBinding((LinearLayout) rootView, itemMainPracticeTitle,
          ivCourseDetailTheoryLogo, txtCourseDetailTheoryCompleted, txtItemTheoryDuration);
    }
    // Gives the full resource name, e.g. "com.elravio.app:id/txt_item_theory_duration", not the
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the break leaves the block before later
    // lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
