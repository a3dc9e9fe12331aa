/*
 * Binds the fragment_settings_profile layout to five typed views under a FrameLayout root, among
 * them an AppCompatEditText and a ScrollView. inflate creates the tree and hands it to bind. bind
 * checks each ID in a fixed order and builds the binding through the private constructor only when
 * all five exist. The first missing one is reported by resource name in a NullPointerException.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSettingsProfileBack;

  @NonNull
  public final AppCompatEditText etxtSettingsProfileUsername;

  @NonNull
  public final ImageView ivSettingsProfileAvatar;

  @NonNull
  public final ScrollView svSettingsProfile;

  @NonNull
  public final LinearLayout vgSettingsProfile;

  /**
   * Private, so bind, after its null checks, is the only way to get an instance with every field
   * set.
   */
  private FragmentSettingsProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSettingsProfileBack,
      @NonNull AppCompatEditText etxtSettingsProfileUsername,
      @NonNull ImageView ivSettingsProfileAvatar, @NonNull ScrollView svSettingsProfile,
      @NonNull LinearLayout vgSettingsProfile) {
    this.rootView = rootView;
    this.btnSettingsProfileBack = btnSettingsProfileBack;
    this.etxtSettingsProfileUsername = etxtSettingsProfileUsername;
    this.ivSettingsProfileAvatar = ivSettingsProfileAvatar;
    this.svSettingsProfile = svSettingsProfile;
    this.vgSettingsProfile = vgSettingsProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent, when given, only shapes layout params. Attaching
    // happens below, so the returned root stays the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // With five checks in order, a layout missing both iv_settings_profile_avatar and
    // sv_settings_profile throws naming iv_settings_profile_avatar, since id holds the last ID
    // tried.
    missingId: {
      id = R.id.btn_settings_profile_back;
      ImageView btnSettingsProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsProfileBack == null) {
        break missingId;
      }

      id = R.id.etxt_settings_profile_username;
      // The assignment casts the result, so a view with this ID that is not an AppCompatEditText
      // throws ClassCastException instead of reaching the error below.
      AppCompatEditText etxtSettingsProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (etxtSettingsProfileUsername == null) {
        break missingId;
      }

      id = R.id.iv_settings_profile_avatar;
      ImageView ivSettingsProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsProfileAvatar == null) {
        break missingId;
      }

      id = R.id.sv_settings_profile;
      ScrollView svSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (svSettingsProfile == null) {
        break missingId;
      }

      id = R.id.vg_settings_profile;
      LinearLayout vgSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (vgSettingsProfile == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast to FrameLayout matches getRoot's
      // declared type.
      return new FragmentSettingsProfileBinding((FrameLayout) rootView, btnSettingsProfileBack,
          etxtSettingsProfileUsername, ivSettingsProfileAvatar, svSettingsProfile,
          vgSettingsProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
