/*
 * Wraps the item_calendar_event_date layout, whose root is itself a single TextView, in a binding
 * that exposes that one view both as the root and as calendarDate.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class ItemCalendarEventDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout has no child views to look up.
   */
  @NonNull
  public final TextView calendarDate;

  private ItemCalendarEventDateBinding(@NonNull TextView rootView,
      @NonNull TextView calendarDate) {
    this.rootView = rootView;
    this.calendarDate = calendarDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventDateBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check the binding would be built with
    // null fields despite the non-null annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView calendarDate = (TextView) rootView;

    return new ItemCalendarEventDateBinding((TextView) rootView, calendarDate);
  }
}
