/*
 * Wraps the item_eq_test_result layout, whose root is itself the single TextView, so bind does no
 * child lookup. It casts the root and stores it twice, as the root and as eqTestResult.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravio.app.R;

public final class ItemEqTestResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView eqTestResult;

  private ItemEqTestResultBinding(@NonNull TextView rootView, @NonNull TextView eqTestResult) {
    this.rootView = rootView;
    this.eqTestResult = eqTestResult;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eq_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqTestResultBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; eqTestResult and getRoot() return
    // the same object.
    TextView eqTestResult = (TextView) rootView;

    return new ItemEqTestResultBinding((TextView) rootView, eqTestResult);
  }
}
