/*
 * Sets the BaseInteractor on an existing EmotionNoteViewModel by delegating to
 * BaseViewModel_MembersInjector. This repeats the injection step from
 * EmotionNoteViewModel_Factory.get() for view models built some other way.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionNoteViewModel_MembersInjector implements MembersInjector<EmotionNoteViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public EmotionNoteViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EmotionNoteViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new EmotionNoteViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EmotionNoteViewModel instance) {
    // The provider is queried on every call, so whether instances share one interactor depends on
    // that provider's scope.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
