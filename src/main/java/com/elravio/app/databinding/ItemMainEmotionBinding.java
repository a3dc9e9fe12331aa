/*
 * Binds the inflated item_main_emotion layout, a LinearLayout root with one ImageView and one
 * TextView, to typed fields. Both inflate overloads end in bind. bind returns an instance only
 * when both children are found; otherwise it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemMainEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainMotionColor;

  @NonNull
  public final TextView txtMainEmotionName;

  private ItemMainEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainMotionColor, @NonNull TextView txtMainEmotionName) {
    this.rootView = rootView;
    this.ivMainMotionColor = ivMainMotionColor;
    this.txtMainEmotionName = txtMainEmotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root, not parent, as the returned view while
    // still taking layout params from parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainEmotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup leaves the block with id set to the id just tried.
    missingId: {
      id = R.id.iv_main_motion_color;
      ImageView ivMainMotionColor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMotionColor == null) {
        break missingId;
      }

      id = R.id.txt_main_emotion_name;
      TextView txtMainEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (txtMainEmotionName == null) {
        break missingId;
      }

      return new ItemMainEmotionBinding((LinearLayout) rootView, ivMainMotionColor,
          txtMainEmotionName);
    }
    // With iv_main_motion_color absent, id stays R.id.iv_main_motion_color, the text lookup never
    // runs, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
