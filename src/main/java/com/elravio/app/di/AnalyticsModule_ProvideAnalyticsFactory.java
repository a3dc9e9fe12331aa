/*
 * Supplies an AnalyticsManager to Dagger: get() pulls a Context from the stored provider and
 * passes it to provideAnalytics, which calls the module's INSTANCE and checks the result for null.
 */
package com.elravio.app.di;

import android.content.Context;

import com.elravio.app.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(contextProvider);
  }

  public static AnalyticsManager provideAnalytics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics(context));
  }
}
