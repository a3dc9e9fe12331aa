/*
 * Performs field injection on an existing SettingsViewModel. injectMembers pulls an interactor
 * from its provider and passes it to BaseViewModel_MembersInjector to assign. The constructor's
 * repositories are not touched.
 */
package com.elravio.app.ui.fragment.settings;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public SettingsViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new SettingsViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Each call fetches from the provider again, so injecting one instance twice can replace its
    // interactor unless the provider is scoped.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
