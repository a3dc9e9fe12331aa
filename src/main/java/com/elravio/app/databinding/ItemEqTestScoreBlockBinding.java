/*
 * Binds the item_eq_test_score_block layout, a LinearLayout holding a title, a description, a
 * points TextView, a practices RecyclerView, a LinearLayout eqTestScoreLevel and ten numbered
 * level views. The inflate overloads build the tree and pass its root to bind. bind looks up
 * fifteen children by id in a fixed order and then either builds the holder or throws, naming the
 * first id it could not find. Callers read the public final fields directly.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemEqTestScoreBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eqTestScoreBlockDescription;

  @NonNull
  public final TextView eqTestScoreBlockTitle;

  /**
   * Container found by eq_test_score_level; the ten numbered level views are separate fields, and
   * bind finds them from the root, not through this one.
   */
  @NonNull
  public final LinearLayout eqTestScoreLevel;

  /**
   * The ten numbered views are declared in the order 1, 10, then 2 to 9. The constructor and bind
   * use the same string order, so a field's position does not match its number.
   */
  @NonNull
  public final View eqTestScoreLevel1;

  @NonNull
  public final View eqTestScoreLevel10;

  @NonNull
  public final View eqTestScoreLevel2;

  @NonNull
  public final View eqTestScoreLevel3;

  @NonNull
  public final View eqTestScoreLevel4;

  @NonNull
  public final View eqTestScoreLevel5;

  @NonNull
  public final View eqTestScoreLevel6;

  @NonNull
  public final View eqTestScoreLevel7;

  @NonNull
  public final View eqTestScoreLevel8;

  @NonNull
  public final View eqTestScoreLevel9;

  @NonNull
  public final TextView eqTestScoreLevelPoints;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView eqTestScorePractices;

  /**
   * Takes all fifteen views by position. The ten level arguments share one type, so swapping two
   * of them would still compile and bind the wrong views.
   */
  private ItemEqTestScoreBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eqTestScoreBlockDescription, @NonNull TextView eqTestScoreBlockTitle,
      @NonNull LinearLayout eqTestScoreLevel, @NonNull View eqTestScoreLevel1,
      @NonNull View eqTestScoreLevel10, @NonNull View eqTestScoreLevel2,
      @NonNull View eqTestScoreLevel3, @NonNull View eqTestScoreLevel4,
      @NonNull View eqTestScoreLevel5, @NonNull View eqTestScoreLevel6,
      @NonNull View eqTestScoreLevel7, @NonNull View eqTestScoreLevel8,
      @NonNull View eqTestScoreLevel9, @NonNull TextView eqTestScoreLevelPoints,
      @NonNull RecyclerView eqTestScorePractices) {
    this.rootView = rootView;
    this.eqTestScoreBlockDescription = eqTestScoreBlockDescription;
    this.eqTestScoreBlockTitle = eqTestScoreBlockTitle;
    this.eqTestScoreLevel = eqTestScoreLevel;
    this.eqTestScoreLevel1 = eqTestScoreLevel1;
    this.eqTestScoreLevel10 = eqTestScoreLevel10;
    this.eqTestScoreLevel2 = eqTestScoreLevel2;
    this.eqTestScoreLevel3 = eqTestScoreLevel3;
    this.eqTestScoreLevel4 = eqTestScoreLevel4;
    this.eqTestScoreLevel5 = eqTestScoreLevel5;
    this.eqTestScoreLevel6 = eqTestScoreLevel6;
    this.eqTestScoreLevel7 = eqTestScoreLevel7;
    this.eqTestScoreLevel8 = eqTestScoreLevel8;
    this.eqTestScoreLevel9 = eqTestScoreLevel9;
    this.eqTestScoreLevelPoints = eqTestScoreLevelPoints;
    this.eqTestScorePractices = eqTestScorePractices;
  }

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqTestScoreBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqTestScoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. The root is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_eq_test_score_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqTestScoreBlockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Because level_10 is checked right after level_1, a layout missing both level_5 and level_10
    // reports level_10, since the first absent id in this order wins.
    missingId: {
      id = R.id.eq_test_score_block_description;
      TextView eqTestScoreBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreBlockDescription == null) {
        break missingId;
      }

      id = R.id.eq_test_score_block_title;
      TextView eqTestScoreBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreBlockTitle == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout eqTestScoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_1;
      View eqTestScoreLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel1 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_10;
      View eqTestScoreLevel10 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel10 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_2;
      View eqTestScoreLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel2 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_3;
      View eqTestScoreLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel3 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_4;
      View eqTestScoreLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel4 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_5;
      View eqTestScoreLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel5 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_6;
      View eqTestScoreLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel6 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_7;
      View eqTestScoreLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel7 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_8;
      View eqTestScoreLevel8 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel8 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_9;
      View eqTestScoreLevel9 = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevel9 == null) {
        break missingId;
      }

      id = R.id.eq_test_score_level_points;
      TextView eqTestScoreLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreLevelPoints == null) {
        break missingId;
      }

      id = R.id.eq_test_score_practices;
      RecyclerView eqTestScorePractices = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScorePractices == null) {
        break missingId;
      }

      // The root cast requires the layout root itself to be a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new ItemEqTestScoreBlockBinding((LinearLayout) rootView, eqTestScoreBlockDescription,
          eqTestScoreBlockTitle, eqTestScoreLevel, eqTestScoreLevel1, eqTestScoreLevel10,
          eqTestScoreLevel2, eqTestScoreLevel3, eqTestScoreLevel4, eqTestScoreLevel5,
          eqTestScoreLevel6, eqTestScoreLevel7, eqTestScoreLevel8, eqTestScoreLevel9,
          eqTestScoreLevelPoints, eqTestScorePractices);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
