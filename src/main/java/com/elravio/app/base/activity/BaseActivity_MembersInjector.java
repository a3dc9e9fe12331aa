/*
 * Sets the analytics field of a BaseActivity from a Dagger provider. The provider is stored at
 * construction. Each injectMembers call fetches a value from it and assigns that value through the
 * static injectAnalytics helper.
 */
package com.elravio.app.base.activity;

import com.elravio.app.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public BaseActivity_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new BaseActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // This is a plain assignment with no null check. It can be called on its own to set the field
  // without a provider.
  public static void injectAnalytics(BaseActivity instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
