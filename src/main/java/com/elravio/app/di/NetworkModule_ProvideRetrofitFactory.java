/*
 * Builds the Retrofit binding from three dependencies: a Context, a GsonConverterFactory and a
 * SharedPreferencesRepository. get() resolves each provider and passes the values to
 * provideRetrofit, which calls the module's INSTANCE and throws if the module returns null. The
 * result has the same type that NetworkModule_ProvideApiFactory takes through its Retrofit
 * provider.
 */
package com.elravio.app.di;

import android.content.Context;

import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Context provider is asked first, then the
    // converter, then the preferences repository; if one throws, the later providers are not
    // called.
    return provideRetrofit(contextProvider.get(), gsonConverterFactoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(contextProvider, gsonConverterFactoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static Retrofit provideRetrofit(Context context,
      GsonConverterFactory gsonConverterFactory,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // A null from the module becomes a NullPointerException here instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context, gsonConverterFactory, sharedPreferencesRepository));
  }
}
