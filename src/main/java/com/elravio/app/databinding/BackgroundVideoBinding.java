/*
 * Gives typed access to the background_video layout: a FrameLayout root holding one ImageView.
 * inflate creates the root and passes it to bind, which returns an instance only when that
 * ImageView is found.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class BackgroundVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundVideoImageView;

  private BackgroundVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundVideoImageView) {
    this.rootView = rootView;
    this.backgroundVideoImageView = backgroundVideoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.background_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background_video_image_view;
      // findChildViewById searches below the root, so an ImageView with this id must sit inside
      // it; when none is found the code falls through to the exception naming
      // background_video_image_view.
      ImageView backgroundVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideoImageView == null) {
        break missingId;
      }

      return new BackgroundVideoBinding((FrameLayout) rootView, backgroundVideoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
