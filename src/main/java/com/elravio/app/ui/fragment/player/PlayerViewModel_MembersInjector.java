/*
 * Applies field injection to an existing PlayerViewModel. The only injected member is the
 * BaseInteractor: injectMembers fetches it from the provider on each call and passes it to
 * BaseViewModel_MembersInjector.injectInteractor. This is the same step
 * PlayerViewModel_Factory.get performs after construction.
 */
package com.elravio.app.ui.fragment.player;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerViewModel_MembersInjector implements MembersInjector<PlayerViewModel> {
  private final Provider<BaseInteractor> interactorProvider;

  public PlayerViewModel_MembersInjector(Provider<BaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PlayerViewModel> create(
      Provider<BaseInteractor> interactorProvider) {
    return new PlayerViewModel_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PlayerViewModel instance) {
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
