/*
 * Injects only the BaseInteractor into a MainHostViewModel that already exists, by delegating to
 * the base view model's injector. It covers instances built without the factory's get(), and each
 * injectMembers call reads the provider again.
 */
package com.elravio.app.ui.fragment.main;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHostViewModel_MembersInjector implements MembersInjector<MainHostViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public MainHostViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MainHostViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new MainHostViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MainHostViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
