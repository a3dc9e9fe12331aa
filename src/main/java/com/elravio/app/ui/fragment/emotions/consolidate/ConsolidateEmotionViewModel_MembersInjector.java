/*
 * Sets the interactor on an existing ConsolidateEmotionViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step ConsolidateEmotionViewModel_Factory.get()
 * performs right after calling the constructor.
 */
package com.elravio.app.ui.fragment.emotions.consolidate;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsolidateEmotionViewModel_MembersInjector implements MembersInjector<ConsolidateEmotionViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public ConsolidateEmotionViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ConsolidateEmotionViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new ConsolidateEmotionViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ConsolidateEmotionViewModel instance) {
    // Queries the provider on each call, so repeated injection can replace the interactor with
    // another instance, depending on how the provider is scoped.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
