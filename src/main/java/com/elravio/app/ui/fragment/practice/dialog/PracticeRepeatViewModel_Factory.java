/*
 * Builds PracticeRepeatViewModel for Dagger. Its constructor takes no arguments, so the only
 * dependency is the BaseInteractor, which get sets after construction through
 * BaseViewModel_MembersInjector. create wraps the interactor provider once, and newInstance is the
 * bare constructor.
 */
package com.elravio.app.ui.fragment.practice.dialog;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeRepeatViewModel_Factory implements Factory<PracticeRepeatViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PracticeRepeatViewModel_Factory(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call constructs a new view model and then fetches the interactor from the provider. Both
   * are therefore resolved per call, and the interactor is set only once the object exists.
   */
  @Override
  public PracticeRepeatViewModel get() {
    PracticeRepeatViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static PracticeRepeatViewModel_Factory create(
      Provider<BaseInteractor> interactorProvider) {
    return new PracticeRepeatViewModel_Factory(interactorProvider);
  }

  public static PracticeRepeatViewModel newInstance() {
    return new PracticeRepeatViewModel();
  }
}
