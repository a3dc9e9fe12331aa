/*
 * Gives typed access to the views of the activity_main layout: the FrameLayout root, which doubles
 * as mainContent, and a FragmentContainerView beneath it. Both inflate methods end in bind, and
 * bind either returns an instance with every field set or throws.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FragmentContainerView mainHostFragment;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull FragmentContainerView mainHostFragment) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.mainHostFragment = mainHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mainContent is the root itself, so a root that is not a FrameLayout fails this cast before
      // any lookup runs.
      FrameLayout mainContent = (FrameLayout) rootView;

      id = R.id.main_host_fragment;
      FragmentContainerView mainHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainContent, mainHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
