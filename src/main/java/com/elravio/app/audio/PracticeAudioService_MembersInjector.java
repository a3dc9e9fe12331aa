/*
 * Fills the two repository fields of an existing PracticeAudioService from Dagger providers. The
 * constructor or create stores the providers. injectMembers asks each provider for a value at call
 * time and writes it through the static setters. Other code can also call those setters directly
 * to set a single field without any provider.
 */
package com.elravio.app.audio;

import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PracticeAudioService_MembersInjector implements MembersInjector<PracticeAudioService> {
  private final Provider<PracticesRepository> repositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public PracticeAudioService_MembersInjector(Provider<PracticesRepository> repositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public static MembersInjector<PracticeAudioService> create(
      Provider<PracticesRepository> repositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new PracticeAudioService_MembersInjector(repositoryProvider, subscriptionsRepositoryProvider);
  }

  // Each call fetches values from the providers again, so whether the service shares a repository
  // with other objects depends on how those providers are scoped. The repository field is set
  // before the subscriptions one.
  @Override
  public void injectMembers(PracticeAudioService instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
  }

  // This is a direct field write, so the field must be reachable from this package. No null check
  // is done.
  public static void injectRepository(PracticeAudioService instance,
      PracticesRepository repository) {
    instance.repository = repository;
  }

  public static void injectSubscriptionsRepository(PracticeAudioService instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }
}
