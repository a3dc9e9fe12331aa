/*
 * Creates UiThread objects for Dagger: get builds a new UiThread on every call, while create
 * always returns one shared factory, initialised on first use.
 */
package com.elravio.app;

import dagger.internal.Factory;

public final class UiThread_Factory implements Factory<UiThread> {
  @Override
  public UiThread get() {
    return newInstance();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiThread newInstance() {
    return new UiThread();
  }

  private static final class InstanceHolder {
    private static final UiThread_Factory INSTANCE = new UiThread_Factory();
  }
}
