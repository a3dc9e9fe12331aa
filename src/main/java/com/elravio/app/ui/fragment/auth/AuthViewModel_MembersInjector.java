/*
 * Sets the interactor on an existing AuthViewModel. It calls
 * BaseViewModel_MembersInjector.injectInteractor with a value taken from its single Provider. Only
 * that one field is handled here. The repositories that AuthViewModel takes in its constructor are
 * not touched.
 */
package com.elravio.app.ui.fragment.auth;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public AuthViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new AuthViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
