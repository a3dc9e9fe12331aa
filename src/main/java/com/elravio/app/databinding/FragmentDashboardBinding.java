/*
 * Binds the dashboard layout, whose root is a NestedScrollView, to typed references for a dots
 * indicator, a search icon, two RecyclerViews and a ViewPager. The root is exposed twice, through
 * getRoot and through the mainContainer field, and both point at the same object. bind looks up
 * the other five ids in order and throws on the first one that is absent.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elravio.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ViewPager personalPager;

  @NonNull
  public final RecyclerView tabsRecycler;

  private FragmentDashboardBinding(@NonNull NestedScrollView rootView, @NonNull DotsIndicator dots,
      @NonNull ImageView ivSearch, @NonNull NestedScrollView mainContainer,
      @NonNull RecyclerView mainRecycler, @NonNull ViewPager personalPager,
      @NonNull RecyclerView tabsRecycler) {
    this.rootView = rootView;
    this.dots = dots;
    this.ivSearch = ivSearch;
    this.mainContainer = mainContainer;
    this.mainRecycler = mainRecycler;
    this.personalPager = personalPager;
    this.tabsRecycler = tabsRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams, because attachToRoot is always false. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example of the failure path: if dots is found and ivSearch is not, the block exits with id
      // = R.id.ivSearch and the message carries that id's resource name.
      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup here, because the field is the root itself cast to NestedScrollView. id is not
      // updated, and a root of another type fails here with ClassCastException before any later
      // lookup runs.
      NestedScrollView mainContainer = (NestedScrollView) rootView;

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.personal_pager;
      ViewPager personalPager = ViewBindings.findChildViewById(rootView, id);
      if (personalPager == null) {
        break missingId;
      }

      id = R.id.tabs_recycler;
      RecyclerView tabsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecycler == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; both casts yield the same object that
      // mainContainer holds.
      return new FragmentDashboardBinding((NestedScrollView) rootView, dots, ivSearch,
          mainContainer, mainRecycler, personalPager, tabsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
