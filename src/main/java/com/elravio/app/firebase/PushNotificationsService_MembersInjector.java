/*
 * Fills the three repository fields of a PushNotificationsService that has already been
 * constructed, instead of passing them through its constructor. The instance holds one Provider
 * per repository. injectMembers asks each Provider for a value on every call and passes it to a
 * static setter that writes the matching field directly. The fields are set in a fixed order:
 * shared preferences, emotions, then user. The static setters can also be called on their own,
 * without any Provider, to set a single field.
 */
package com.elravio.app.firebase;

import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsService_MembersInjector implements MembersInjector<PushNotificationsService> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PushNotificationsService_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PushNotificationsService> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PushNotificationsService_MembersInjector(sharedPreferencesRepositoryProvider, emotionsRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationsService instance) {
    // Each call asks every Provider again, so whether two services end up with the same repository
    // object depends on how that Provider behaves, not on this class.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectEmotionsRepository(instance, emotionsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(PushNotificationsService instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // The setter writes the field directly, so the field cannot be private to the service. A null
    // argument is stored as it is, with no check.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectEmotionsRepository(PushNotificationsService instance,
      EmotionsRepository emotionsRepository) {
    instance.emotionsRepository = emotionsRepository;
  }

  public static void injectUserRepository(PushNotificationsService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
