/*
 * Binds the item_settings_language layout, whose root is a lone TextView; inflate produces that
 * root and bind wraps it without searching for any child id.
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

public final class ItemSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemSettingsLanguage;

  private ItemSettingsLanguageBinding(@NonNull TextView rootView,
      @NonNull TextView itemSettingsLanguage) {
    this.rootView = rootView;
    this.itemSettingsLanguage = itemSettingsLanguage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsLanguageBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView"; a non-null root that
    // is not a TextView throws ClassCastException on the cast below, so bind accepts only a
    // TextView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemSettingsLanguage = (TextView) rootView;

    return new ItemSettingsLanguageBinding((TextView) rootView, itemSettingsLanguage);
  }
}
