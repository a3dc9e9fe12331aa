/*
 * Sets the BaseInteractor on an existing DashboardViewModel by delegating to
 * BaseViewModel_MembersInjector. DashboardViewModel_Factory performs the same step inline after
 * construction.
 */
package com.elravio.app.ui.fragment.dashboard;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public DashboardViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new DashboardViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // Asks the provider for an interactor on every call, so a shared object results only if the
    // provider returns one.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
