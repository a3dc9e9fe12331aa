/*
 * Typed handle onto fragment_eq_test_results. bind requires the close button, takes the root as
 * the container, then requires the results list; the first absent view stops the search and is
 * named in a NullPointerException. inflate inflates unattached and adds the root to a given parent
 * only on request.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Binds fragment_eq_test_results: a LinearLayout root, exposed again as eqTestResultsContainer,
 * with the close button and the results list.
 */
public final class FragmentEqTestResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eqTestResultsClose;

  @NonNull
  public final LinearLayout eqTestResultsContainer;

  /**
   * Bound as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView eqTestResultsRecycler;

  private FragmentEqTestResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eqTestResultsClose, @NonNull LinearLayout eqTestResultsContainer,
      @NonNull RecyclerView eqTestResultsRecycler) {
    this.rootView = rootView;
    this.eqTestResultsClose = eqTestResultsClose;
    this.eqTestResultsContainer = eqTestResultsContainer;
    this.eqTestResultsRecycler = eqTestResultsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: root-level layout_ attributes in the layout are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eq_test_results, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqTestResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both children absent, only eq_test_results_close is named, since the first failed
      // lookup ends the block.
      id = R.id.eq_test_results_close;
      ImageView eqTestResultsClose = ViewBindings.findChildViewById(rootView, id);
      if (eqTestResultsClose == null) {
        break missingId;
      }

      // Cast between the two lookups: a root that is not a LinearLayout passes the close lookup,
      // then throws ClassCastException here.
      LinearLayout eqTestResultsContainer = (LinearLayout) rootView;

      id = R.id.eq_test_results_recycler;
      RecyclerView eqTestResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eqTestResultsRecycler == null) {
        break missingId;
      }

      return new FragmentEqTestResultsBinding((LinearLayout) rootView, eqTestResultsClose,
          eqTestResultsContainer, eqTestResultsRecycler);
    }
    // Resource name has the form package:id/entry, naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
