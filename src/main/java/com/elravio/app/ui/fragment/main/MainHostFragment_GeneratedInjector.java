/*
 * Declares the single method a Dagger component implements to inject a MainHostFragment.
 */
package com.elravio.app.ui.fragment.main;

public interface MainHostFragment_GeneratedInjector {
  void injectMainHostFragment(MainHostFragment mainHostFragment);
}
