/*
 * Inflates or wraps the item_practice layout and keeps typed references to its fourteen child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up every child by id in a fixed order. bind stops at the first child it cannot find and
 * throws a NullPointerException naming it. Only when all fourteen are found does it call the
 * private constructor. The object keeps no other state, and getRoot returns the ConstraintLayout
 * the whole tree hangs from.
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

import com.elravio.app.R;
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPracticeDescription;

  @NonNull
  public final ImageView itemPracticeDownloaded;

  @NonNull
  public final ImageView itemPracticeImage;

  @NonNull
  public final TextView itemPracticeNew;

  @NonNull
  public final ImageView itemPracticeRepeat;

  @NonNull
  public final TextView itemPracticeRepeatDay1;

  @NonNull
  public final TextView itemPracticeRepeatDay2;

  @NonNull
  public final TextView itemPracticeRepeatDay3;

  @NonNull
  public final TextView itemPracticeRepeatDay4;

  @NonNull
  public final LinearLayout itemPracticeRepeatLayout;

  @NonNull
  public final TextView itemPracticeRepeatTime;

  @NonNull
  public final TextView itemPracticeTitle;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundedFrameLayout vgItemPracticeImage;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument in the tree; the constructor itself only stores the references and checks nothing.
   */
  private ItemPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPracticeDescription, @NonNull ImageView itemPracticeDownloaded,
      @NonNull ImageView itemPracticeImage, @NonNull TextView itemPracticeNew,
      @NonNull ImageView itemPracticeRepeat, @NonNull TextView itemPracticeRepeatDay1,
      @NonNull TextView itemPracticeRepeatDay2, @NonNull TextView itemPracticeRepeatDay3,
      @NonNull TextView itemPracticeRepeatDay4, @NonNull LinearLayout itemPracticeRepeatLayout,
      @NonNull TextView itemPracticeRepeatTime, @NonNull TextView itemPracticeTitle,
      @NonNull ImageView ivLock, @NonNull RoundedFrameLayout vgItemPracticeImage) {
    this.rootView = rootView;
    this.itemPracticeDescription = itemPracticeDescription;
    this.itemPracticeDownloaded = itemPracticeDownloaded;
    this.itemPracticeImage = itemPracticeImage;
    this.itemPracticeNew = itemPracticeNew;
    this.itemPracticeRepeat = itemPracticeRepeat;
    this.itemPracticeRepeatDay1 = itemPracticeRepeatDay1;
    this.itemPracticeRepeatDay2 = itemPracticeRepeatDay2;
    this.itemPracticeRepeatDay3 = itemPracticeRepeatDay3;
    this.itemPracticeRepeatDay4 = itemPracticeRepeatDay4;
    this.itemPracticeRepeatLayout = itemPracticeRepeatLayout;
    this.itemPracticeRepeatTime = itemPracticeRepeatTime;
    this.itemPracticeTitle = itemPracticeTitle;
    this.ivLock = ivLock;
    this.vgItemPracticeImage = vgItemPracticeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attachment is always false here; addView below attaches only when asked, so bind sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for instance one reused by a list adapter;
   * the root must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_practice_description;
      // findChildViewById returns null when no view with this id exists below the root, which is
      // the case each check in this block tests.
      TextView itemPracticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeDescription == null) {
        break missingId;
      }

      id = R.id.item_practice_downloaded;
      ImageView itemPracticeDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeDownloaded == null) {
        break missingId;
      }

      id = R.id.item_practice_image;
      ImageView itemPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeImage == null) {
        break missingId;
      }

      id = R.id.item_practice_new;
      TextView itemPracticeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeNew == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat;
      ImageView itemPracticeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeat == null) {
        break missingId;
      }

      // The four day labels are looked up under separate ids, so each one must exist in the
      // layout, even while it is hidden.
      id = R.id.item_practice_repeat_day_1;
      TextView itemPracticeRepeatDay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatDay1 == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat_day_2;
      TextView itemPracticeRepeatDay2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatDay2 == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat_day_3;
      TextView itemPracticeRepeatDay3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatDay3 == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat_day_4;
      TextView itemPracticeRepeatDay4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatDay4 == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat_layout;
      LinearLayout itemPracticeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.item_practice_repeat_time;
      TextView itemPracticeRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeRepeatTime == null) {
        break missingId;
      }

      id = R.id.item_practice_title;
      TextView itemPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeTitle == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.vg_item_practice_image;
      RoundedFrameLayout vgItemPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (vgItemPracticeImage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPracticeBinding((ConstraintLayout) rootView, itemPracticeDescription,
          itemPracticeDownloaded, itemPracticeImage, itemPracticeNew, itemPracticeRepeat,
          itemPracticeRepeatDay1, itemPracticeRepeatDay2, itemPracticeRepeatDay3,
          itemPracticeRepeatDay4, itemPracticeRepeatLayout, itemPracticeRepeatTime,
          itemPracticeTitle, ivLock, vgItemPracticeImage);
    }
    // id still holds the failing lookup, because each assignment comes before its check.
    // getResourceName turns it into a full name such as "com.elravio.app:id/iv_lock".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later ids are never looked up; adding that
    // one id back may bring up another missing id on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
