/*
 * Inflates the fragment_eq_test_score layout and keeps typed references to its scroll-view root
 * and four required children. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It either builds the binding or throws with the name of the first id it could
 * not find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentEqTestScoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView eqTestScoreClose;

  @NonNull
  public final LinearLayout eqTestScoreContainer;

  @NonNull
  public final TextView eqTestScoreHeaderDescription;

  @NonNull
  public final RecyclerView eqTestScoreRecycler;

  /**
   * Private, so every instance comes from bind, after each argument has been found non-null.
   */
  private FragmentEqTestScoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView eqTestScoreClose, @NonNull LinearLayout eqTestScoreContainer,
      @NonNull TextView eqTestScoreHeaderDescription, @NonNull RecyclerView eqTestScoreRecycler) {
    this.rootView = rootView;
    this.eqTestScoreClose = eqTestScoreClose;
    this.eqTestScoreContainer = eqTestScoreContainer;
    this.eqTestScoreHeaderDescription = eqTestScoreHeaderDescription;
    this.eqTestScoreRecycler = eqTestScoreRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqTestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters. Attaching happens afterwards through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentEqTestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eq_test_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqTestScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labelled block leaves it holding
    // the id that failed. For example, if the close image exists but the container does not, the
    // message names eq_test_score_container.
    missingId: {
      id = R.id.eq_test_score_close;
      ImageView eqTestScoreClose = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreClose == null) {
        break missingId;
      }

      id = R.id.eq_test_score_container;
      LinearLayout eqTestScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreContainer == null) {
        break missingId;
      }

      id = R.id.eq_test_score_header_description;
      TextView eqTestScoreHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreHeaderDescription == null) {
        break missingId;
      }

      id = R.id.eq_test_score_recycler;
      RecyclerView eqTestScoreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentEqTestScoreBinding((NestedScrollView) rootView, eqTestScoreClose,
          eqTestScoreContainer, eqTestScoreHeaderDescription, eqTestScoreRecycler);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
