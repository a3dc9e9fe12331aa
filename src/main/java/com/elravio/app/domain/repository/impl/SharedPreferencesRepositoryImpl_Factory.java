/*
 * Builds SharedPreferencesRepositoryImpl from an Android Context and a Gson instance: get()
 * resolves both providers and passes them to the constructor through newInstance.
 */
package com.elravio.app.domain.repository.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepositoryImpl_Factory implements Factory<SharedPreferencesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesRepositoryImpl get() {
    // The Context is fetched before Gson, and every call returns a new repository object because
    // nothing is stored.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesRepositoryImpl_Factory(contextProvider, gsonProvider);
  }

  public static SharedPreferencesRepositoryImpl newInstance(Context context, Gson gson) {
    // Callers that already hold both values can build the repository here without providers.
    return new SharedPreferencesRepositoryImpl(context, gson);
  }
}
