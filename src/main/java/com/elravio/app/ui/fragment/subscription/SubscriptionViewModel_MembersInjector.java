/*
 * Fills in the injected members of a SubscriptionViewModel that already exists. injectMembers
 * takes a BaseInteractor from the provider and passes it to BaseViewModel_MembersInjector.
 */
package com.elravio.app.ui.fragment.subscription;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public SubscriptionViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new SubscriptionViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    // Runs on an instance that is already constructed and sets only the interactor; constructor
    // arguments are left as they were.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
