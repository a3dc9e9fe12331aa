/*
 * Declares the single method a Dagger component implements to inject a LibraryFragment.
 */
package com.elravio.app.ui.fragment.library;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
