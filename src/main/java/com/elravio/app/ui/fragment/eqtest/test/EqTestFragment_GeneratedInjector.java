/*
 * Declares the method through which Dagger fills in an EqTestFragment's injected dependencies.
 */
package com.elravio.app.ui.fragment.eqtest.test;

public interface EqTestFragment_GeneratedInjector {
  void injectEqTestFragment(EqTestFragment eqTestFragment);
}
