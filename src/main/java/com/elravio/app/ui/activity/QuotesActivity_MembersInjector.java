/*
 * Fills the two injected fields of an existing QuotesActivity. injectMembers takes one value from
 * each Provider it holds. It sets analytics through BaseActivity_MembersInjector.injectAnalytics
 * first, then sets the user repository through this class's own static setter.
 */
package com.elravio.app.ui.activity;

import com.elravio.app.analytics.AnalyticsManager;
import com.elravio.app.base.activity.BaseActivity_MembersInjector;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesActivity_MembersInjector implements MembersInjector<QuotesActivity> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QuotesActivity_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<QuotesActivity> create(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new QuotesActivity_MembersInjector(analyticsProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(QuotesActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(QuotesActivity instance,
      UserRepository userRepository) {
    // Writes the field directly with no null check. Calling this alone replaces only the
    // repository and leaves analytics as it was.
    instance.userRepository = userRepository;
  }
}
