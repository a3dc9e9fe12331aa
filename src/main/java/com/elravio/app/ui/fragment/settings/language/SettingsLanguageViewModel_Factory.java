/*
 * Builds SettingsLanguageViewModel instances on request. get() passes the shared-preferences and
 * user repositories to the constructor through newInstance, then sets the inherited interactor
 * field through the base view-model injector. Each get() call pulls fresh values from all three
 * Providers and returns a new view model, so any reuse of an instance comes from the caller, not
 * from this factory.
 */
package com.elravio.app.ui.fragment.settings.language;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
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
public final class SettingsLanguageViewModel_Factory implements Factory<SettingsLanguageViewModel> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public SettingsLanguageViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsLanguageViewModel get() {
    SettingsLanguageViewModel instance = newInstance(sharedPreferencesRepositoryProvider.get(), userRepositoryProvider.get());
    // The interactor is set only after the constructor returns, so code running inside
    // SettingsLanguageViewModel's constructor sees that field still unset.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static SettingsLanguageViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsLanguageViewModel_Factory(sharedPreferencesRepositoryProvider, userRepositoryProvider, interactorProvider);
  }

  // Constructs the view model without touching any Provider or setting the interactor. Callers
  // that use this directly must inject that field themselves.
  public static SettingsLanguageViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, UserRepository userRepository) {
    return new SettingsLanguageViewModel(sharedPreferencesRepository, userRepository);
  }
}
