/*
 * Declares the single method that injects the dependencies of a given SubscriptionFragment
 * instance.
 */
package com.elravio.app.ui.fragment.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
