/*
 * Fills the four injected fields of a MainActivity after it has been constructed. One Provider is
 * kept per dependency. injectMembers takes one value from each Provider and hands it to a setter,
 * in this order: analytics, user, subscriptions, shared preferences. This class does not write the
 * analytics value itself. It passes it to BaseActivity_MembersInjector.injectAnalytics, which
 * accepts the MainActivity instance. The other three values are written by this class's own static
 * setters.
 */
package com.elravio.app.ui.activity;

import com.elravio.app.analytics.AnalyticsManager;
import com.elravio.app.base.activity.BaseActivity_MembersInjector;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This class never stores the value from this Provider in a field. It only forwards it to
   * BaseActivity_MembersInjector.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new MainActivity_MembersInjector(analyticsProvider, userRepositoryProvider, subscriptionsRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The setter for the base type runs first. A MainActivity therefore gets its shared analytics
    // dependency the same way as any other activity passed to BaseActivity_MembersInjector, and
    // only then are its own three fields set.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, as the two setters below also do. Calling any of
   * them alone changes only that one field.
   */
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSubscriptionsRepository(MainActivity instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectSharedPreferencesRepository(MainActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
