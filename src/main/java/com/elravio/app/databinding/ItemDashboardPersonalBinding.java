/*
 * Binds the item_dashboard_personal layout. inflate creates the ConstraintLayout tree, and bind
 * looks up nine required children by id: two LinearLayouts, a cover image, a Material circular
 * progress indicator and five text views. bind then builds the holder from them. The ids here are
 * camelCase, so each field name matches its id entry exactly. Binding fails fast with the name of
 * the first missing id, so callers receive either a fully populated holder or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elravio.app.R;

public final class ItemDashboardPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCourseProgress;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ImageView parentCover;

  /**
   * A Material progress view. The binding only stores it and sets no progress value, so any
   * progress shown comes from the code that uses this binding.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartCourse;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names. Seven of them share the
   * TextView or LinearLayout type, so a swapped argument would still compile.
   */
  private ItemDashboardPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCourseProgress, @NonNull LinearLayout llPlay,
      @NonNull ImageView parentCover, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView tvLabel, @NonNull TextView tvProgress, @NonNull TextView tvStartCourse,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCourseProgress = llCourseProgress;
    this.llPlay = llPlay;
    this.parentCover = parentCover;
    this.progressIndicator = progressIndicator;
    this.tvLabel = tvLabel;
    this.tvProgress = tvProgress;
    this.tvStartCourse = tvStartCourse;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. When attachToParent is true,
   * it must be non-null for the addView call.
   */
  @NonNull
  public static ItemDashboardPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so id always names the view that failed. If
    // tvStartCourse is missing, the tvSubTitle and tvTitle lookups are skipped, and the message
    // ends with id/tvStartCourse.
    missingId: {
      id = R.id.llCourseProgress;
      LinearLayout llCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCourseProgress == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.parentCover;
      ImageView parentCover = ViewBindings.findChildViewById(rootView, id);
      if (parentCover == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStartCourse;
      TextView tvStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCourse == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all nine lookups succeed. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDashboardPersonalBinding((ConstraintLayout) rootView, llCourseProgress, llPlay,
          parentCover, progressIndicator, tvLabel, tvProgress, tvStartCourse, tvSubTitle, tvTitle);
    }
    // The full resource name, package:type/entry, is included so the failing id can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
