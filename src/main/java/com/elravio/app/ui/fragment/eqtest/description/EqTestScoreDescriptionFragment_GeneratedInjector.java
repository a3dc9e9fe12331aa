/*
 * Declares the method through which Dagger fills in an EqTestScoreDescriptionFragment's injected
 * dependencies.
 */
package com.elravio.app.ui.fragment.eqtest.description;

public interface EqTestScoreDescriptionFragment_GeneratedInjector {
  void injectEqTestScoreDescriptionFragment(EqTestScoreDescriptionFragment eqTestScoreDescriptionFragment);
}
