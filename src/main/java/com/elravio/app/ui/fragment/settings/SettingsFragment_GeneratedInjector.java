/*
 * Declares the hook Hilt calls to inject dependencies into SettingsFragment.
 */
package com.elravio.app.ui.fragment.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
