/*
 * Binds the fragment_settings_language layout, a FrameLayout root holding an ImageView, a
 * RecyclerView and a LinearLayout, to typed fields. inflate builds the tree and passes it to bind.
 * bind looks up the three IDs in order and either constructs the binding or throws, naming the
 * first missing one.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSettingsLanguageBack;

  @NonNull
  public final RecyclerView settingsLanguageRecycler;

  @NonNull
  public final LinearLayout vgSettingsLanguage;

  private FragmentSettingsLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSettingsLanguageBack,
      @NonNull RecyclerView settingsLanguageRecycler, @NonNull LinearLayout vgSettingsLanguage) {
    this.rootView = rootView;
    this.btnSettingsLanguageBack = btnSettingsLanguageBack;
    this.settingsLanguageRecycler = settingsLanguageRecycler;
    this.vgSettingsLanguage = vgSettingsLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always receives the inflated root; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id tracks the ID under check, so if settings_language_recycler and vg_settings_language are
    // both absent, the error names settings_language_recycler.
    missingId: {
      id = R.id.btn_settings_language_back;
      ImageView btnSettingsLanguageBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsLanguageBack == null) {
        break missingId;
      }

      id = R.id.settings_language_recycler;
      RecyclerView settingsLanguageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageRecycler == null) {
        break missingId;
      }

      id = R.id.vg_settings_language;
      LinearLayout vgSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vgSettingsLanguage == null) {
        break missingId;
      }

      // Only reached when all three views were found, which is why the constructor's @NonNull
      // parameters hold.
      return new FragmentSettingsLanguageBinding((FrameLayout) rootView, btnSettingsLanguageBack,
          settingsLanguageRecycler, vgSettingsLanguage);
    }
    // For example, without vg_settings_language the message ends in
    // com.elravio.app:id/vg_settings_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
