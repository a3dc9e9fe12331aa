/*
 * Binds the inflated item_main_header layout, a ConstraintLayout root, to typed references to its
 * seven required children: three ImageViews, two TextViews, a FrameLayout and a LinearLayout. Both
 * inflate overloads end in bind. bind checks the ids one after another and builds the instance
 * only if all seven are found; otherwise it throws a NullPointerException naming the first one
 * missing. The public final fields are fixed once the binding exists.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemMainHeaderAvatarLayout;

  @NonNull
  public final ImageView itemMainHeaderEqTest;

  @NonNull
  public final TextView itemMainHeaderLabel;

  @NonNull
  public final ImageView itemMainHeaderSearch;

  @NonNull
  public final TextView itemMainHeaderWarningButton;

  @NonNull
  public final LinearLayout itemMainHeaderWarningLayout;

  @NonNull
  public final ImageView ivMainHeaderUserLogo;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ItemMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemMainHeaderAvatarLayout, @NonNull ImageView itemMainHeaderEqTest,
      @NonNull TextView itemMainHeaderLabel, @NonNull ImageView itemMainHeaderSearch,
      @NonNull TextView itemMainHeaderWarningButton,
      @NonNull LinearLayout itemMainHeaderWarningLayout, @NonNull ImageView ivMainHeaderUserLogo) {
    this.rootView = rootView;
    this.itemMainHeaderAvatarLayout = itemMainHeaderAvatarLayout;
    this.itemMainHeaderEqTest = itemMainHeaderEqTest;
    this.itemMainHeaderLabel = itemMainHeaderLabel;
    this.itemMainHeaderSearch = itemMainHeaderSearch;
    this.itemMainHeaderWarningButton = itemMainHeaderWarningButton;
    this.itemMainHeaderWarningLayout = itemMainHeaderWarningLayout;
    this.ivMainHeaderUserLogo = ivMainHeaderUserLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params built by it. Attach is false so the
    // returned view is the layout root rather than parent, and attaching follows by hand. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Every failed check breaks out of this block with id still set to the id just looked up,
    // which the lines after the block turn into the message.
    missingId: {
      id = R.id.item_main_header_avatar_layout;
      FrameLayout itemMainHeaderAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderAvatarLayout == null) {
        break missingId;
      }

      id = R.id.item_main_header_eq_test;
      ImageView itemMainHeaderEqTest = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderEqTest == null) {
        break missingId;
      }

      id = R.id.item_main_header_label;
      TextView itemMainHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderLabel == null) {
        break missingId;
      }

      id = R.id.item_main_header_search;
      ImageView itemMainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.item_main_header_warning_button;
      TextView itemMainHeaderWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderWarningButton == null) {
        break missingId;
      }

      id = R.id.item_main_header_warning_layout;
      LinearLayout itemMainHeaderWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainHeaderWarningLayout == null) {
        break missingId;
      }

      id = R.id.iv_main_header_user_logo;
      ImageView ivMainHeaderUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHeaderUserLogo == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException after
      // all seven lookups succeed.
      return new ItemMainHeaderBinding((ConstraintLayout) rootView, itemMainHeaderAvatarLayout,
          itemMainHeaderEqTest, itemMainHeaderLabel, itemMainHeaderSearch,
          itemMainHeaderWarningButton, itemMainHeaderWarningLayout, ivMainHeaderUserLogo);
    }
    // For example, if item_main_header_search is missing, the three earlier lookups succeeded and
    // the three later ones never run. The message then ends with a full name such as
    // com.elravio.app:id/item_main_header_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
