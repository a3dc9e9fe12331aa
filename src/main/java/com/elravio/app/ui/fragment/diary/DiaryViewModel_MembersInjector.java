/*
 * Sets the interactor on an already constructed DiaryViewModel. injectMembers delegates to
 * BaseViewModel_MembersInjector, which is the same call DiaryViewModel_Factory.get() makes after
 * construction.
 */
package com.elravio.app.ui.fragment.diary;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryViewModel_MembersInjector implements MembersInjector<DiaryViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public DiaryViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DiaryViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new DiaryViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DiaryViewModel instance) {
    // The provider is queried on every call, so injecting twice may assign a different interactor
    // instance, depending on the provider's scoping.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
