/*
 * Declares one method, injectMainActivity, which receives the MainActivity whose fields are
 * injected.
 */
package com.elravio.app.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
