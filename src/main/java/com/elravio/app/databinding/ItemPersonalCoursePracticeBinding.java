/*
 * Wraps the inflated item_personal_course_practice layout and holds its six child views, among
 * them a RoundedFrameLayout from the app's own view package, behind a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which alone builds instances.
 * bind looks up each view by id in a fixed order and returns a binding only when all six exist.
 * Otherwise it throws with the name of the first missing id, so no field of a returned binding is
 * null.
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
import com.elravio.app.ui.view.RoundedFrameLayout;

/**
 * Binds item_personal_course_practice: the rounded image frame with its image, the title, the
 * emotions type, the duration and the completed label.
 */
public final class ItemPersonalCoursePracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMainPracticeEmotionsType;

  @NonNull
  public final ImageView itemMainPracticeImage;

  @NonNull
  public final TextView itemMainPracticeTitle;

  @NonNull
  public final TextView txtCourseDetailPracticeCompleted;

  @NonNull
  public final TextView txtItemTheoryDuration;

  /**
   * Typed as RoundedFrameLayout, so the generic lookup in bind is cast to it on assignment. A view
   * of another class under this id fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final RoundedFrameLayout vgItemMainPracticeImage;

  private ItemPersonalCoursePracticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMainPracticeEmotionsType, @NonNull ImageView itemMainPracticeImage,
      @NonNull TextView itemMainPracticeTitle, @NonNull TextView txtCourseDetailPracticeCompleted,
      @NonNull TextView txtItemTheoryDuration,
      @NonNull RoundedFrameLayout vgItemMainPracticeImage) {
    this.rootView = rootView;
    this.itemMainPracticeEmotionsType = itemMainPracticeEmotionsType;
    this.itemMainPracticeImage = itemMainPracticeImage;
    this.itemMainPracticeTitle = itemMainPracticeTitle;
    this.txtCourseDetailPracticeCompleted = txtCourseDetailPracticeCompleted;
    this.txtItemTheoryDuration = txtItemTheoryDuration;
    this.vgItemMainPracticeImage = vgItemMainPracticeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent.
    // Attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_personal_course_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCoursePracticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and each stores its id first, so if both the image and the
    // frame around it are missing, the message names item_main_practice_image.
    missingId: {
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

      id = R.id.item_main_practice_title;
      TextView itemMainPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticeTitle == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_practice_completed;
      TextView txtCourseDetailPracticeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailPracticeCompleted == null) {
        break missingId;
      }

      id = R.id.txt_item_theory_duration;
      TextView txtItemTheoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTheoryDuration == null) {
        break missingId;
      }

      id = R.id.vg_item_main_practice_image;
      RoundedFrameLayout vgItemMainPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (vgItemMainPracticeImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all six views
      // are found.
      return new ItemPersonalCoursePracticeBinding((LinearLayout) rootView,
          itemMainPracticeEmotionsType, itemMainPracticeImage, itemMainPracticeTitle,
          txtCourseDetailPracticeCompleted, txtItemTheoryDuration, vgItemMainPracticeImage);
    }
    // getResourceName maps the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
