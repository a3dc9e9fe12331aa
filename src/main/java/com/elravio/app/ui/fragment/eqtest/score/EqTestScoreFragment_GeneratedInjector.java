/*
 * Declares the method through which Dagger fills in an EqTestScoreFragment's injected
 * dependencies.
 */
package com.elravio.app.ui.fragment.eqtest.score;

public interface EqTestScoreFragment_GeneratedInjector {
  void injectEqTestScoreFragment(EqTestScoreFragment eqTestScoreFragment);
}
