/*
 * Declares one method that takes a SettingsProfileFragment for member injection.
 */
package com.elravio.app.ui.fragment.settings.profile;

public interface SettingsProfileFragment_GeneratedInjector {
  void injectSettingsProfileFragment(SettingsProfileFragment settingsProfileFragment);
}
