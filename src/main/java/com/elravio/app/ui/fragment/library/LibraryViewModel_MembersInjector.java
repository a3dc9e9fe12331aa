/*
 * Injects only the BaseInteractor into a LibraryViewModel that already exists, by delegating to
 * the base view model's injector. It covers instances built without the factory's get(), and each
 * injectMembers call reads the provider again.
 */
package com.elravio.app.ui.fragment.library;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryViewModel_MembersInjector implements MembersInjector<LibraryViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public LibraryViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LibraryViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new LibraryViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LibraryViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
