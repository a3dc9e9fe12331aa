/*
 * Inflates the fragment_library layout and binds its frame-layout root to two required children, a
 * HintContainer and a RecyclerView. Both inflate overloads delegate to bind, which checks each id
 * and throws with the name of the first one that is absent.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.hint.HintContainer;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.hc_hint, the same id name FragmentFeelingsBinding looks up for its
   * HintContainer.
   */
  @NonNull
  public final HintContainer hcHint;

  @NonNull
  public final RecyclerView rvLibrary;

  private FragmentLibraryBinding(@NonNull FrameLayout rootView, @NonNull HintContainer hcHint,
      @NonNull RecyclerView rvLibrary) {
    this.rootView = rootView;
    this.hcHint = hcHint;
    this.rvLibrary = rvLibrary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is this layout's view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing hc_hint is reported even if rv_library is also absent, because
    // hc_hint is checked first.
    missingId: {
      id = R.id.hc_hint;
      HintContainer hcHint = ViewBindings.findChildViewById(rootView, id);
      if (hcHint == null) {
        break missingId;
      }

      id = R.id.rv_library;
      RecyclerView rvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvLibrary == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentLibraryBinding((FrameLayout) rootView, hcHint, rvLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
