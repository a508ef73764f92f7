/*
 * Links MyCouponActivity to Hilt's activity component. componentManager() builds one manager
 * lazily, generatedComponent() reads the component from it, and inject() casts that component to
 * the activity's injector and passes in this instance. In this class only onCreate calls inject(),
 * so a subclass that overrides onCreate must still call super.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Hilt base class of {@link MyCouponActivity}: MyCouponActivity extends it, so the activity is injected through
 * MyCouponActivity_GeneratedInjector (on ActivityC) before super.onCreate, and view models come from Hilt's
 * default factory.
 */
public abstract class Hilt_MyCouponActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager stored under the lock is visible to later reads that do not take
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so injection happens at most once per instance, even if the
   * injector throws.
   */
  private boolean injected = false;

  Hilt_MyCouponActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    // Injecting first lets fragments that super.onCreate restores already use the activity's
    // injected fields.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once a manager exists, and the locked recheck keeps two
    // threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyCouponActivity_GeneratedInjector) generatedComponent()).injectMyCouponActivity(UnsafeCasts.<MyCouponActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // If the Hilt factory is null, the AppCompat default factory is used instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
