/*
 * Sets the interactor field that SettingsProfileViewModel inherits by delegating to the base
 * view-model injector, with a fresh value taken from the Provider on each injectMembers call. This
 * is the only field handled here; the user repository is passed through the constructor in
 * SettingsProfileViewModel_Factory.
 */
package com.elravio.app.ui.fragment.settings.profile;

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
public final class SettingsProfileViewModel_MembersInjector implements MembersInjector<SettingsProfileViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public SettingsProfileViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsProfileViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsProfileViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SettingsProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
