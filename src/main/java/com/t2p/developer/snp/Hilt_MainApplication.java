/*
 * Builds the application-wide component and injects MainApplication with it when onCreate runs.
 * The component manager is created along with the application object and holds a supplier that
 * builds the component. generatedComponent goes through that manager, and onCreate casts the
 * result to the injector type to fill in MainApplication's members before Application.onCreate
 * continues.
 */
package com.t2p.developer.snp;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Hilt base class of {@link MainApplication}: it holds the singleton ApplicationC (built on first
 * use from the Dagger class generated for MainApplication_HiltComponents) and injects
 * MainApplication through MainApplication_GeneratedInjector before super.onCreate.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier passes this application into ApplicationContextModule, so the built component can
   * provide the application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Guards against a second injection if onCreate is called again on the same instance.
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
    // Runs only after injection, so members are set before the rest of Application.onCreate
    // executes.
    super.onCreate();
  }
}
