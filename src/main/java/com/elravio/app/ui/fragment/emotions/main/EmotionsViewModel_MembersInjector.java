/*
 * Sets the BaseInteractor on an existing EmotionsViewModel by delegating to
 * BaseViewModel_MembersInjector. This mirrors the post-construction step in
 * EmotionsViewModel_Factory.get() for view models built through another path.
 */
package com.elravio.app.ui.fragment.emotions.main;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionsViewModel_MembersInjector implements MembersInjector<EmotionsViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EmotionsViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EmotionsViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EmotionsViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EmotionsViewModel instance) {
    // The provider is queried on each call, so whether the interactor is shared depends on that
    // provider's scope.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
