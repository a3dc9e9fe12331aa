/*
 * Builds EmotionsViewModel objects for Dagger from three repositories plus a BaseInteractor. get()
 * takes the emotions, user, and shared-preferences repositories from their providers, passes them
 * to the constructor, then sets the interactor through BaseViewModel_MembersInjector before
 * returning. Every call queries all four providers again and returns a new view model, so one
 * factory can serve many requests.
 */
package com.elravio.app.ui.fragment.emotions.main;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionsViewModel_Factory implements Factory<EmotionsViewModel> {
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  /**
   * The four providers are only stored here; none is queried until get() runs, so a provider that
   * fails only fails at that point.
   */
  public EmotionsViewModel_Factory(Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EmotionsViewModel get() {
    // Argument order must match the constructor: emotions, then user, then shared-preferences
    // repository.
    EmotionsViewModel instance = newInstance(emotionsRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
    // The interactor is set after construction, so the constructor cannot use it; removing this
    // line would leave the interactor unset on the returned view model.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static EmotionsViewModel_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new EmotionsViewModel_Factory(emotionsRepositoryProvider, userRepositoryProvider, sharedPreferencesRepositoryProvider, interactorProvider);
  }

  /**
   * Returns a view model with no interactor set; callers that skip get() must inject the
   * interactor themselves.
   */
  public static EmotionsViewModel newInstance(EmotionsRepository emotionsRepository,
      UserRepository userRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new EmotionsViewModel(emotionsRepository, userRepository, sharedPreferencesRepository);
  }
}
