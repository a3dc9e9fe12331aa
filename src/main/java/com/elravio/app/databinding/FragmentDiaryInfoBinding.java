/*
 * Collects the three views of the fragment_diary_info layout, whose root is a FrameLayout, into
 * one object. inflate builds the view tree and passes its root to bind. bind looks up the list,
 * the progress view and the refresh layout by id. It either returns all three together or throws,
 * naming the first id it could not find. Callers then use the public final fields for the views
 * and getRoot for the whole tree.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.ProgressView;

public final class FragmentDiaryInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView profileEvents;

  @NonNull
  public final ProgressView pvDairy;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentDiaryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView profileEvents, @NonNull ProgressView pvDairy,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.profileEvents = profileEvents;
    this.pvDairy = pvDairy;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. False stops the
    // inflater from attaching the root, which the next lines do instead, so the inflater always
    // returns the inflated root itself for bind. With attachToParent true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_diary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // When all three are found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.profile_events;
      RecyclerView profileEvents = ViewBindings.findChildViewById(rootView, id);
      if (profileEvents == null) {
        break missingId;
      }

      id = R.id.pv_dairy;
      ProgressView pvDairy = ViewBindings.findChildViewById(rootView, id);
      if (pvDairy == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDiaryInfoBinding((FrameLayout) rootView, profileEvents, pvDairy,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
