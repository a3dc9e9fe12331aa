/*
 * Wraps the inflated fragment_practice_catalog layout, holding typed references to nine views
 * under a ConstraintLayout root. Eight of them are found by id in bind, and one,
 * practiceCatalogContainer, is the root itself. The inflate overloads route into bind, which
 * throws an exception naming the first id it cannot find, so a returned binding has no null
 * fields.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elravio.app.R;

public final class FragmentPracticeCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView practiceCatalogClose;

  /**
   * Filled by bind from the root, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout practiceCatalogContainer;

  @NonNull
  public final ConstraintLayout practiceCatalogHeader;

  @NonNull
  public final FrameLayout practiceCatalogListContainer;

  @NonNull
  public final FrameLayout practiceCatalogTabContainer;

  /**
   * Declared as plain View, so bind accepts any widget type under this id and cannot fail here
   * with a ClassCastException.
   */
  @NonNull
  public final View practiceCatalogTabIndicator;

  @NonNull
  public final TabLayout practiceCatalogTabLayout;

  @NonNull
  public final TextView practiceCatalogTitle;

  @NonNull
  public final ViewPager2 practiceCatalogViewPager;

  /**
   * Private, filled only from bind. Two ConstraintLayout and two FrameLayout parameters sit next
   * to each other, so swapping either pair in the call would compile and bind the wrong views.
   */
  private FragmentPracticeCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView practiceCatalogClose,
      @NonNull ConstraintLayout practiceCatalogContainer,
      @NonNull ConstraintLayout practiceCatalogHeader,
      @NonNull FrameLayout practiceCatalogListContainer,
      @NonNull FrameLayout practiceCatalogTabContainer, @NonNull View practiceCatalogTabIndicator,
      @NonNull TabLayout practiceCatalogTabLayout, @NonNull TextView practiceCatalogTitle,
      @NonNull ViewPager2 practiceCatalogViewPager) {
    this.rootView = rootView;
    this.practiceCatalogClose = practiceCatalogClose;
    this.practiceCatalogContainer = practiceCatalogContainer;
    this.practiceCatalogHeader = practiceCatalogHeader;
    this.practiceCatalogListContainer = practiceCatalogListContainer;
    this.practiceCatalogTabContainer = practiceCatalogTabContainer;
    this.practiceCatalogTabIndicator = practiceCatalogTabIndicator;
    this.practiceCatalogTabLayout = practiceCatalogTabLayout;
    this.practiceCatalogTitle = practiceCatalogTitle;
    this.practiceCatalogViewPager = practiceCatalogViewPager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs, instead of the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding its id. Control then skips the
    // return and reaches the throw after the block.
    missingId: {
      id = R.id.practice_catalog_close;
      ImageView practiceCatalogClose = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogClose == null) {
        break missingId;
      }

      // A cast, not a lookup, so no id is set and no null check is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout practiceCatalogContainer = (ConstraintLayout) rootView;

      id = R.id.practice_catalog_header;
      ConstraintLayout practiceCatalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogHeader == null) {
        break missingId;
      }

      id = R.id.practice_catalog_list_container;
      FrameLayout practiceCatalogListContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogListContainer == null) {
        break missingId;
      }

      id = R.id.practice_catalog_tab_container;
      FrameLayout practiceCatalogTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogTabContainer == null) {
        break missingId;
      }

      id = R.id.practice_catalog_tab_indicator;
      // Typed as View, so only absence can stop this step, never a type mismatch.
      View practiceCatalogTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogTabIndicator == null) {
        break missingId;
      }

      id = R.id.practice_catalog_tab_layout;
      TabLayout practiceCatalogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogTabLayout == null) {
        break missingId;
      }

      id = R.id.practice_catalog_title;
      TextView practiceCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogTitle == null) {
        break missingId;
      }

      id = R.id.practice_catalog_view_pager;
      ViewPager2 practiceCatalogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (practiceCatalogViewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast here and
      // practiceCatalogContainer refer to the same object.
      return new FragmentPracticeCatalogBinding((ConstraintLayout) rootView, practiceCatalogClose,
          practiceCatalogContainer, practiceCatalogHeader, practiceCatalogListContainer,
          practiceCatalogTabContainer, practiceCatalogTabIndicator, practiceCatalogTabLayout,
          practiceCatalogTitle, practiceCatalogViewPager);
    }
    // Builds the message from the resource name of the id that failed. For example, a missing
    // pager gives a message ending in ":id/practice_catalog_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
