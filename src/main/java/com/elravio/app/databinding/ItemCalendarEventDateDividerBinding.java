/*
 * Binds the item_calendar_event_date_divider layout, which exposes no child views. The binding
 * holds only the inflated root, so inflate and bind exist just to create that view, optionally
 * attach it, and return it wrapped.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class ItemCalendarEventDateDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCalendarEventDateDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventDateDividerBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so this check is the only thing that stops a
    // null from being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCalendarEventDateDividerBinding(rootView);
  }
}
