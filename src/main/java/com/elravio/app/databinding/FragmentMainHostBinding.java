/*
 * Inflates the fragment_main_host layout and binds its frame-layout root to a
 * BottomNavigationView, an add image and a FragmentContainerView. It also exposes the root a
 * second time as vgMainHostRoot. Only those three children are looked up by id, so only they can
 * make bind throw. The root field is taken by casting the view passed in.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elravio.app.R;

public final class FragmentMainHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView btnNavigationAdd;

  @NonNull
  public final FragmentContainerView mainHostFragment;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout vgMainHostRoot;

  /**
   * Receives rootView twice, once as the private root and once as vgMainHostRoot.
   */
  private FragmentMainHostBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ImageView btnNavigationAdd,
      @NonNull FragmentContainerView mainHostFragment, @NonNull FrameLayout vgMainHostRoot) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnNavigationAdd = btnNavigationAdd;
    this.mainHostFragment = mainHostFragment;
    this.vgMainHostRoot = vgMainHostRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static FragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHostBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: navigation view, add image, container. For example, if the add
    // image is missing, id still holds btn_navigation_add when the break reaches the error path.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_navigation_add;
      ImageView btnNavigationAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationAdd == null) {
        break missingId;
      }

      id = R.id.main_host_fragment;
      FragmentContainerView mainHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainHostFragment == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so it needs no null check and
      // cannot trigger the missing-view error. A non-FrameLayout root throws ClassCastException
      // here.
      FrameLayout vgMainHostRoot = (FrameLayout) rootView;

      return new FragmentMainHostBinding((FrameLayout) rootView, bottomNavigationView,
          btnNavigationAdd, mainHostFragment, vgMainHostRoot);
    }
    // Reached only when one of the three lookups returned null. The resource name of that id
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
