/*
 * Supplies the GsonConverterFactory binding, which needs no inputs, so create() hands every caller
 * one shared, stateless factory instance.
 */
package com.elravio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConvertorFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConvertor();
  }

  public static NetworkModule_ProvideGsonConvertorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConvertor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonConvertor());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonConvertorFactory INSTANCE = new NetworkModule_ProvideGsonConvertorFactory();
  }
}
