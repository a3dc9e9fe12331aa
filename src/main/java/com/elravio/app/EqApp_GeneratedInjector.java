/*
 * One-method contract through which Hilt_EqApp's component injects an EqApp instance.
 */
package com.elravio.app;

public interface EqApp_GeneratedInjector {
  void injectEqApp(EqApp eqApp);
}
