/*
 * Binds one item_calendar_day layout: a ConstraintLayout root holding a TextView, an ImageView and
 * a PieChartCalendarView. bind finds the three children in that order and builds the object only
 * when all are present; otherwise it throws with the first missing id. inflate creates the layout
 * and passes its root to bind.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.piechart.PieChartCalendarView;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayTextView;

  @NonNull
  public final ImageView ivCurrentDay;

  /**
   * The view under pccv_chart must be a PieChartCalendarView or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PieChartCalendarView pccvChart;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayTextView, @NonNull ImageView ivCurrentDay,
      @NonNull PieChartCalendarView pccvChart) {
    this.rootView = rootView;
    this.calendarDayTextView = calendarDayTextView;
    this.ivCurrentDay = ivCurrentDay;
    this.pccvChart = pccvChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root comes back instead of parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.calendar_day_text_view;
      TextView calendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextView == null) {
        break missingId;
      }

      id = R.id.iv_current_day;
      ImageView ivCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      // Trace: with the text view and image view found but no pccv_chart, id is R.id.pccv_chart at
      // the break and the message names it.
      id = R.id.pccv_chart;
      PieChartCalendarView pccvChart = ViewBindings.findChildViewById(rootView, id);
      if (pccvChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, calendarDayTextView,
          ivCurrentDay, pccvChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
