/*
 * Wraps a layout that exposes only its ConstraintLayout root, with no child views held. Both
 * inflate overloads route through bind, which only checks for null and casts.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class WidgetItemAnimatedPieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetItemAnimatedPieChartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemAnimatedPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemAnimatedPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater can use parent for layout params while attaching
    // stays under the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_item_animated_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemAnimatedPieChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new WidgetItemAnimatedPieChartBinding((ConstraintLayout) rootView);
  }
}
