/*
 * Wraps the inflated item_main_practices_block layout and exposes its three child views as fields
 * that are checked to be present. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root straight to bind. bind looks up each view under the root by id and either
 * builds the binding or throws, so a returned binding has every field set.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds item_main_practices_block: a divider, a RecyclerView and a title, all required.
 */
public final class ItemMainPracticesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMainPracticesBlockDivider;

  @NonNull
  public final RecyclerView itemMainPracticesBlockRecycler;

  @NonNull
  public final TextView itemMainPracticesBlockTitle;

  private ItemMainPracticesBlockBinding(@NonNull LinearLayout rootView,
      @NonNull View itemMainPracticesBlockDivider,
      @NonNull RecyclerView itemMainPracticesBlockRecycler,
      @NonNull TextView itemMainPracticesBlockTitle) {
    this.rootView = rootView;
    this.itemMainPracticesBlockDivider = itemMainPracticesBlockDivider;
    this.itemMainPracticesBlockRecycler = itemMainPracticesBlockRecycler;
    this.itemMainPracticesBlockTitle = itemMainPracticesBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPracticesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPracticesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the new root, and bind would then search the wrong view. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_practices_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPracticesBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view in
    // divider, recycler, title order.
    missingId: {
      id = R.id.item_main_practices_block_divider;
      View itemMainPracticesBlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticesBlockDivider == null) {
        break missingId;
      }

      id = R.id.item_main_practices_block_recycler;
      RecyclerView itemMainPracticesBlockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticesBlockRecycler == null) {
        break missingId;
      }

      id = R.id.item_main_practices_block_title;
      TextView itemMainPracticesBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPracticesBlockTitle == null) {
        break missingId;
      }

      return new ItemMainPracticesBlockBinding((LinearLayout) rootView,
          itemMainPracticesBlockDivider, itemMainPracticesBlockRecycler,
          itemMainPracticesBlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
