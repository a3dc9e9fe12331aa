/*
 * Binds the item_practice_label layout, a LinearLayout root holding a divider view and a text view
 * that callers reach through the two public fields. inflate defers to bind, which looks up the
 * divider first and then the text, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemPracticeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemPracticeLabelDivider;

  @NonNull
  public final TextView itemPracticeLabelText;

  private ItemPracticeLabelBinding(@NonNull LinearLayout rootView,
      @NonNull View itemPracticeLabelDivider, @NonNull TextView itemPracticeLabelText) {
    this.rootView = rootView;
    this.itemPracticeLabelDivider = itemPracticeLabelDivider;
    this.itemPracticeLabelText = itemPracticeLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is set, so bind always
    // works on the same root.
    View root = inflater.inflate(R.layout.item_practice_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_practice_label_divider;
      View itemPracticeLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeLabelDivider == null) {
        break missingId;
      }

      id = R.id.item_practice_label_text;
      TextView itemPracticeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeLabelText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPracticeLabelBinding((LinearLayout) rootView, itemPracticeLabelDivider,
          itemPracticeLabelText);
    }
    // If the divider is missing, the text lookup never runs, so the message names
    // item_practice_label_divider even when both ids are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
