/*
 * Binds the item_quote layout, whose root is itself a CheckBox with no child lookups, so bind
 * needs no ids and can never report a missing view.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class ItemQuoteBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkboxQuote;

  private ItemQuoteBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkboxQuote) {
    this.rootView = rootView;
    this.checkboxQuote = checkboxQuote;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check throws with the message
    // "rootView"; a non-null root that is not a CheckBox fails instead with ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkboxQuote = (CheckBox) rootView;

    return new ItemQuoteBinding((CheckBox) rootView, checkboxQuote);
  }
}
