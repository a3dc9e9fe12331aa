/*
 * Sets the interactor field that SettingsLanguageViewModel inherits by delegating to the base
 * view-model injector. The value is taken from the Provider on each injectMembers call. Only that
 * one field is handled here; the repositories arrive through the constructor, as
 * SettingsLanguageViewModel_Factory shows.
 */
package com.elravio.app.ui.fragment.settings.language;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsLanguageViewModel_MembersInjector implements MembersInjector<SettingsLanguageViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public SettingsLanguageViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsLanguageViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsLanguageViewModel_MembersInjector(interactorProvider);
  }

  // A call on an already injected view model overwrites the interactor with whatever the Provider
  // returns this time.
  @Override
  public void injectMembers(SettingsLanguageViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
