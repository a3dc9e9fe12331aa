/*
 * Sets the interactor on an already built WelcomeViewModel by calling
 * BaseViewModel_MembersInjector.injectInteractor with a value taken from its single Provider. Only
 * that one field is touched. The constructor arguments are not handled here.
 */
package com.elravio.app.ui.fragment.auth;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public WelcomeViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new WelcomeViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
