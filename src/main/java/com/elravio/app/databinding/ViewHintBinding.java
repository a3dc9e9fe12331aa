/*
 * Inflates or wraps the view_hint layout, a FrameLayout holding three images, two linear layouts,
 * three text views and a plain view, and keeps typed references to all nine. bind searches for
 * them in a fixed order and constructs the binding only when every one is found. The first absent
 * id ends the search and is reported in a NullPointerException. getRoot returns the FrameLayout
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ViewHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivRectDown;

  @NonNull
  public final ImageView ivRectUp;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View view;

  private ViewHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivRectDown, @NonNull ImageView ivRectUp,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llContainer,
      @NonNull TextView textView3, @NonNull TextView tvContent, @NonNull TextView tvStep,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivRectDown = ivRectDown;
    this.ivRectUp = ivRectUp;
    this.linearLayout2 = linearLayout2;
    this.llContainer = llContainer;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and leaves it detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and bind reads the same root in
    // both cases.
    View root = inflater.inflate(R.layout.view_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // A null result ends the block at once, and the remaining eight ids are not searched.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_rect_down;
      ImageView ivRectDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRectDown == null) {
        break missingId;
      }

      id = R.id.iv_rect_up;
      ImageView ivRectUp = ViewBindings.findChildViewById(rootView, id);
      if (ivRectUp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine ids resolve; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ViewHintBinding((FrameLayout) rootView, imageView, ivRectDown, ivRectUp,
          linearLayout2, llContainer, textView3, tvContent, tvStep, view);
    }
    // Converts the int id to its full name, e.g. R.id.tv_step becomes
    // "com.elravio.app:id/tv_step". Ids such as view or textView3 appear unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so for a layout missing both iv_rect_up and tv_step the
    // message mentions iv_rect_up alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
