/*
 * Binds the fragment_settings layout to nine typed views under a FrameLayout root: one ImageView
 * and eight LinearLayouts. inflate creates the tree and passes it to bind. bind checks each ID in
 * turn and either builds the binding through the private constructor or throws, naming the first
 * ID it could not find. The fields are final and set once at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSettingsBack;

  @NonNull
  public final LinearLayout settingsChangeLanguage;

  @NonNull
  public final LinearLayout settingsDeleteAccount;

  @NonNull
  public final LinearLayout settingsFeedback;

  @NonNull
  public final LinearLayout settingsInviteFriends;

  @NonNull
  public final LinearLayout settingsLogout;

  @NonNull
  public final LinearLayout settingsProfile;

  @NonNull
  public final LinearLayout settingsRules;

  @NonNull
  public final LinearLayout vgSettings;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSettingsBack, @NonNull LinearLayout settingsChangeLanguage,
      @NonNull LinearLayout settingsDeleteAccount, @NonNull LinearLayout settingsFeedback,
      @NonNull LinearLayout settingsInviteFriends, @NonNull LinearLayout settingsLogout,
      @NonNull LinearLayout settingsProfile, @NonNull LinearLayout settingsRules,
      @NonNull LinearLayout vgSettings) {
    this.rootView = rootView;
    this.btnSettingsBack = btnSettingsBack;
    this.settingsChangeLanguage = settingsChangeLanguage;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsFeedback = settingsFeedback;
    this.settingsInviteFriends = settingsInviteFriends;
    this.settingsLogout = settingsLogout;
    this.settingsProfile = settingsProfile;
    this.settingsRules = settingsRules;
    this.vgSettings = vgSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Nine lookups run in the order btn_settings_back to vg_settings. id keeps the one being
    // checked, so with settings_feedback and settings_rules both absent the error names
    // settings_feedback.
    missingId: {
      id = R.id.btn_settings_back;
      // A view with this ID but of a different class fails the cast to ImageView with
      // ClassCastException rather than reaching the error below.
      ImageView btnSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsBack == null) {
        break missingId;
      }

      id = R.id.settings_change_language;
      LinearLayout settingsChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangeLanguage == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      LinearLayout settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_feedback;
      LinearLayout settingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedback == null) {
        break missingId;
      }

      id = R.id.settings_invite_friends;
      LinearLayout settingsInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (settingsInviteFriends == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      LinearLayout settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_profile;
      LinearLayout settingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfile == null) {
        break missingId;
      }

      id = R.id.settings_rules;
      LinearLayout settingsRules = ViewBindings.findChildViewById(rootView, id);
      if (settingsRules == null) {
        break missingId;
      }

      id = R.id.vg_settings;
      LinearLayout vgSettings = ViewBindings.findChildViewById(rootView, id);
      if (vgSettings == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast to FrameLayout matches getRoot's
      // return type.
      return new FragmentSettingsBinding((FrameLayout) rootView, btnSettingsBack,
          settingsChangeLanguage, settingsDeleteAccount, settingsFeedback, settingsInviteFriends,
          settingsLogout, settingsProfile, settingsRules, vgSettings);
    }
    // getResourceName gives the package, type and entry, such as
    // "com.elravio.app:id/settings_logout", which makes the thrown message point at one layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
