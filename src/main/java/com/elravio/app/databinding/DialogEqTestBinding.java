/*
 * Gives typed access to the dialog_eq_test layout: a LinearLayout root with two Buttons and a
 * TextView beneath it. inflate creates the root and passes it to bind, which finds the three views
 * by id in order and either returns an instance with all of them or throws with the missing id's
 * resource name.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogEqTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eqTestResults;

  @NonNull
  public final TextView eqTestScoreHeaderDescription;

  @NonNull
  public final Button eqTestStart;

  private DialogEqTestBinding(@NonNull LinearLayout rootView, @NonNull Button eqTestResults,
      @NonNull TextView eqTestScoreHeaderDescription, @NonNull Button eqTestStart) {
    this.rootView = rootView;
    this.eqTestResults = eqTestResults;
    this.eqTestScoreHeaderDescription = eqTestScoreHeaderDescription;
    this.eqTestStart = eqTestStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is left to the code below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_eq_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search so a break reaches the exception with the right one: if
    // eq_test_start is missing, both earlier views were found and the message names eq_test_start.
    missingId: {
      id = R.id.eq_test_results;
      Button eqTestResults = ViewBindings.findChildViewById(rootView, id);
      if (eqTestResults == null) {
        break missingId;
      }

      id = R.id.eq_test_score_header_description;
      TextView eqTestScoreHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (eqTestScoreHeaderDescription == null) {
        break missingId;
      }

      id = R.id.eq_test_start;
      Button eqTestStart = ViewBindings.findChildViewById(rootView, id);
      if (eqTestStart == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeed.
      return new DialogEqTestBinding((LinearLayout) rootView, eqTestResults,
          eqTestScoreHeaderDescription, eqTestStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
