/*
 * Sets the BaseInteractor on an existing EmotionLevelViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same post-construction step that
 * EmotionLevelViewModel_Factory.get() performs, made available for instances built elsewhere.
 */
package com.elravio.app.ui.fragment.emotions.level;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionLevelViewModel_MembersInjector implements MembersInjector<EmotionLevelViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EmotionLevelViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EmotionLevelViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EmotionLevelViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EmotionLevelViewModel instance) {
    // A new value is requested from the provider on every call; whether instances share one
    // interactor depends on that provider's scope.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
