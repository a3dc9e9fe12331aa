/*
 * Sets the interactor field of a BaseViewModel. The provider given to the constructor or create is
 * queried on each injectMembers call. The value it returns is assigned by the static
 * injectInteractor helper, which can also be called on its own.
 */
package com.elravio.app.base.viewmodel;

import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public BaseViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<BaseInteractor> interactorProvider) {
    return new BaseViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  // Assigns without a null check and overwrites any interactor already set.
  public static void injectInteractor(BaseViewModel instance, BaseInteractor interactor) {
    instance.interactor = interactor;
  }
}
