/*
 * Binds the fragment_practice_search layout to typed view fields so callers avoid their own
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind finds each
 * required child by ID and builds the binding through the private constructor only when all are
 * present; otherwise it throws, naming the first ID not found. An already inflated root can also
 * go straight to bind, and getRoot returns that same root.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentPracticeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout practiceSearchBar;

  @NonNull
  public final ImageView practiceSearchBarClear;

  @NonNull
  public final ImageView practiceSearchClose;

  /**
   * Not found by ID: bind stores the root view here, so this field and getRoot are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout practiceSearchContainer;

  @NonNull
  public final EditText practiceSearchEditText;

  @NonNull
  public final ConstraintLayout practiceSearchHeader;

  @NonNull
  public final TextView practiceSearchLabel;

  @NonNull
  public final RecyclerView practiceSearchRecycler;

  private FragmentPracticeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout practiceSearchBar, @NonNull ImageView practiceSearchBarClear,
      @NonNull ImageView practiceSearchClose, @NonNull ConstraintLayout practiceSearchContainer,
      @NonNull EditText practiceSearchEditText, @NonNull ConstraintLayout practiceSearchHeader,
      @NonNull TextView practiceSearchLabel, @NonNull RecyclerView practiceSearchRecycler) {
    this.rootView = rootView;
    this.practiceSearchBar = practiceSearchBar;
    this.practiceSearchBarClear = practiceSearchBarClear;
    this.practiceSearchClose = practiceSearchClose;
    this.practiceSearchContainer = practiceSearchContainer;
    this.practiceSearchEditText = practiceSearchEditText;
    this.practiceSearchHeader = practiceSearchHeader;
    this.practiceSearchLabel = practiceSearchLabel;
    this.practiceSearchRecycler = practiceSearchRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params.
    // Attaching separately keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_practice_search, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. Lookups stop at
    // the first miss; if both practice_search_bar and practice_search_label are absent, only
    // practice_search_bar is reported.
    missingId: {
      id = R.id.practice_search_bar;
      // The generic result is cast to the assigned type, so a view with this ID but of another
      // class throws ClassCastException instead of reaching the error below.
      LinearLayout practiceSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchBar == null) {
        break missingId;
      }

      id = R.id.practice_search_bar_clear;
      ImageView practiceSearchBarClear = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchBarClear == null) {
        break missingId;
      }

      id = R.id.practice_search_close;
      ImageView practiceSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchClose == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout practiceSearchContainer = (ConstraintLayout) rootView;

      id = R.id.practice_search_edit_text;
      EditText practiceSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchEditText == null) {
        break missingId;
      }

      id = R.id.practice_search_header;
      ConstraintLayout practiceSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchHeader == null) {
        break missingId;
      }

      id = R.id.practice_search_label;
      TextView practiceSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchLabel == null) {
        break missingId;
      }

      id = R.id.practice_search_recycler;
      RecyclerView practiceSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchRecycler == null) {
        break missingId;
      }

      return new FragmentPracticeSearchBinding((ConstraintLayout) rootView, practiceSearchBar,
          practiceSearchBarClear, practiceSearchClose, practiceSearchContainer,
          practiceSearchEditText, practiceSearchHeader, practiceSearchLabel,
          practiceSearchRecycler);
    }
    // getResourceName returns the full name, such as "com.elravio.app:id/practice_search_bar", so
    // the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
