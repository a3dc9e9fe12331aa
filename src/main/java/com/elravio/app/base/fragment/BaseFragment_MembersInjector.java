/*
 * Sets the analytics field of a BaseFragment from a Dagger provider. The provider is stored at
 * construction. Each injectMembers call fetches a value from it and assigns that value through the
 * static injectAnalytics helper.
 */
package com.elravio.app.base.fragment;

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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new BaseFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // This is a plain assignment with no null check. The injector for BaseViewModelFragment also
  // calls it to set this inherited field.
  public static void injectAnalytics(BaseFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
