/*
 * Declares the method through which Dagger fills in an EqTestResultsFragment's injected
 * dependencies.
 */
package com.elravio.app.ui.fragment.eqtest.results;

public interface EqTestResultsFragment_GeneratedInjector {
  void injectEqTestResultsFragment(EqTestResultsFragment eqTestResultsFragment);
}
