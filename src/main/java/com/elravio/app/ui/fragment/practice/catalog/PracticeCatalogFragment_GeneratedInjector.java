/*
 * Declares the hook through which a PracticeCatalogFragment receives its injected fields.
 */
package com.elravio.app.ui.fragment.practice.catalog;

public interface PracticeCatalogFragment_GeneratedInjector {
  void injectPracticeCatalogFragment(PracticeCatalogFragment practiceCatalogFragment);
}
