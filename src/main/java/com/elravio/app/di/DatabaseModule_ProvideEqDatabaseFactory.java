/*
 * Builds the EqDatabase binding from an Application: get() resolves the Application provider and
 * passes it to the static helper, which calls the module's provideEqDatabase and checks the result
 * for null.
 */
package com.elravio.app.di;

import android.app.Application;

import com.elravio.app.data.db.EqDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideEqDatabaseFactory implements Factory<EqDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideEqDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EqDatabase get() {
    // This factory keeps no instance of its own, so each get() calls the module method again.
    return provideEqDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideEqDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideEqDatabaseFactory(applicationProvider);
  }

  public static EqDatabase provideEqDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideEqDatabase(application));
  }
}
