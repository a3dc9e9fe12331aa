/*
 * Wraps fragment_practice_list, whose root is itself a RecyclerView, so there are no child
 * lookups. bind casts the root and stores it in both rootView and practiceListRecycler, which
 * therefore hold the same object.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class FragmentPracticeListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView practiceListRecycler;

  private FragmentPracticeListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView practiceListRecycler) {
    this.rootView = rootView;
    this.practiceListRecycler = practiceListRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeListBinding bind(@NonNull View rootView) {
    // With no lookups, there is no missing-id path, so an explicit null check on the root takes
    // its place. A root that is not a RecyclerView fails instead at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView practiceListRecycler = (RecyclerView) rootView;

    return new FragmentPracticeListBinding((RecyclerView) rootView, practiceListRecycler);
  }
}
