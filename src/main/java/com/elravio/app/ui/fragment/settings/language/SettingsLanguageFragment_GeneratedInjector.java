/*
 * Declares one method that takes a SettingsLanguageFragment for member injection.
 */
package com.elravio.app.ui.fragment.settings.language;

public interface SettingsLanguageFragment_GeneratedInjector {
  void injectSettingsLanguageFragment(SettingsLanguageFragment settingsLanguageFragment);
}
