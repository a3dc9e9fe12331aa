/*
 * Supplies the database directory path as a String: get() fetches a Context and passes it to the
 * companion object's provideDatabaseDirectory, and the result is checked for null.
 */
package com.elravio.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideDatabaseDirectoryFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideDatabaseDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so every get() fetches the Context again and recomputes the path
    // through the companion method.
    return provideDatabaseDirectory(contextProvider.get());
  }

  public static AppModule_Companion_ProvideDatabaseDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideDatabaseDirectoryFactory(contextProvider);
  }

  public static String provideDatabaseDirectory(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDatabaseDirectory(context));
  }
}
