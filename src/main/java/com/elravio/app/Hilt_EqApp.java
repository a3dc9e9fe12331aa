/*
 * Application base that owns the app-wide Dagger component and injects the EqApp subclass at
 * startup. componentManager wraps a supplier that builds the singleton component around this
 * application's context; onCreate fetches that component, casts it to EqApp_GeneratedInjector and
 * injects before the platform's onCreate runs.
 */
package com.elravio.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EqApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The builder inside get() runs when the manager first asks for the component, not when this
   * field is initialized.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEqApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EqApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass onCreate that skips super leaves its injected fields unset.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // EqApp is the only subclass, so the cast holds.
    ((EqApp_GeneratedInjector) generatedComponent()).injectEqApp(UnsafeCasts.<EqApp>unsafeCast(this));
    super.onCreate();
  }
}
