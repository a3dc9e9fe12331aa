/*
 * Builds EmotionNoteViewModel objects for Dagger. get() takes an EmotionsRepository from its
 * provider, passes it to the view model's constructor, then sets the BaseInteractor through
 * BaseViewModel_MembersInjector before returning. Both providers are queried again on each call,
 * and each call returns a new instance.
 */
package com.elravio.app.ui.fragment.emotions.dialog;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EmotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionNoteViewModel_Factory implements Factory<EmotionNoteViewModel> {
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public EmotionNoteViewModel_Factory(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EmotionNoteViewModel get() {
    // Construction comes first because the interactor is set on the finished object, so the
    // constructor cannot rely on it yet.
    EmotionNoteViewModel instance = newInstance(emotionsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static EmotionNoteViewModel_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new EmotionNoteViewModel_Factory(emotionsRepositoryProvider, interactorProvider);
  }

  /**
   * Returns a view model with no interactor set; a caller that uses this directly must inject the
   * interactor itself, as get() does.
   */
  public static EmotionNoteViewModel newInstance(EmotionsRepository emotionsRepository) {
    return new EmotionNoteViewModel(emotionsRepository);
  }
}
