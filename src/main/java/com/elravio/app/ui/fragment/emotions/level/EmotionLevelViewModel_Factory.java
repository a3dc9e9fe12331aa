/*
 * Builds EmotionLevelViewModel objects for Dagger. get() takes an EmotionsRepository and a
 * UserRepository from their providers and passes them to the constructor in that order, then sets
 * the BaseInteractor through BaseViewModel_MembersInjector before returning. Each call queries all
 * three providers again and returns a new view model.
 */
package com.elravio.app.ui.fragment.emotions.level;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionLevelViewModel_Factory implements Factory<EmotionLevelViewModel> {
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  /**
   * The providers are only stored here; nothing is requested from them until get() runs.
   */
  public EmotionLevelViewModel_Factory(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BaseInteractor> interactorProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EmotionLevelViewModel get() {
    // Argument order follows the view model's constructor: emotions repository first, then user
    // repository.
    EmotionLevelViewModel instance = newInstance(emotionsRepositoryProvider.get(), userRepositoryProvider.get());
    // The interactor is set only after construction, so it is not yet available while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static EmotionLevelViewModel_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BaseInteractor> interactorProvider) {
    return new EmotionLevelViewModel_Factory(emotionsRepositoryProvider, userRepositoryProvider, interactorProvider);
  }

  /**
   * Returns a view model with no interactor set; get() adds the interactor afterward.
   */
  public static EmotionLevelViewModel newInstance(EmotionsRepository emotionsRepository,
      UserRepository userRepository) {
    return new EmotionLevelViewModel(emotionsRepository, userRepository);
  }
}
