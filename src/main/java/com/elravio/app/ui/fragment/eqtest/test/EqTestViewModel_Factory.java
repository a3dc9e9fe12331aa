/*
 * Builds EqTestViewModel objects for Dagger. The view model has a no-argument constructor, so the
 * only dependency is the interactor, which is set after construction through the base-class
 * injector. Every get() call returns a fresh instance.
 */
package com.elravio.app.ui.fragment.eqtest.test;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqTestViewModel_Factory implements Factory<EqTestViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EqTestViewModel_Factory(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EqTestViewModel get() {
    // The constructor takes nothing, so the interactor must be injected in the next step before
    // the instance is returned.
    EqTestViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static EqTestViewModel_Factory create(Provider<BaseInteractor> interactorProvider) {
    return new EqTestViewModel_Factory(interactorProvider);
  }

  public static EqTestViewModel newInstance() {
    return new EqTestViewModel();
  }
}
