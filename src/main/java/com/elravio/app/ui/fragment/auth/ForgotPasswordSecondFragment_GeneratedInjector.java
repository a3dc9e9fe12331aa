/*
 * Declares one method, injectForgotPasswordSecondFragment, which receives the fragment whose
 * fields are injected.
 */
package com.elravio.app.ui.fragment.auth;

public interface ForgotPasswordSecondFragment_GeneratedInjector {
  void injectForgotPasswordSecondFragment(
      ForgotPasswordSecondFragment forgotPasswordSecondFragment);
}
