/*
 * Builds SettingsProfileViewModel instances. get() constructs one from the user repository through
 * newInstance, then sets the inherited interactor field through the base view-model injector. Each
 * call reads both Providers again and returns a new object.
 */
package com.elravio.app.ui.fragment.settings.profile;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsProfileViewModel_Factory implements Factory<SettingsProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public SettingsProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsProfileViewModel get() {
    SettingsProfileViewModel instance = newInstance(userRepositoryProvider.get());
    // Runs after the constructor, so the interactor is still unset while
    // SettingsProfileViewModel's constructor executes.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static SettingsProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsProfileViewModel_Factory(userRepositoryProvider, interactorProvider);
  }

  // Only constructs the view model. Callers that use this directly must set the interactor
  // themselves.
  public static SettingsProfileViewModel newInstance(UserRepository userRepository) {
    return new SettingsProfileViewModel(userRepository);
  }
}
