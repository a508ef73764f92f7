/*
 * Lets CardFragment receive injected members once it is attached to a context. On attach it wraps
 * the host context with the fragment component and injects. While attached, getContext returns
 * that wrapper, and each layout inflater is rebuilt on a wrapper too, so views inflated for the
 * fragment see the same component. The FragmentComponentManager is built lazily and shared by
 * generatedComponent and inject.
 */
package com.t2p.developer.snp.Home.CardAccout;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Hilt base class of {@link CardFragment}: CardFragment extends it, so the fragment is injected through
 * CardFragment_GeneratedInjector (on FragmentC) on its first attach, its context and inflater carry the
 * fragment component, and view models come from Hilt's default factory.
 */
public abstract class Hilt_CardFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; after that it holds the wrapper that getContext returns while the
   * fragment is attached.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the manager created under componentManagerLock is visible to every thread once
   * written.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CardFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is already set when the wrapper is built
    // from it.
    super.onAttach(context);
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only the first attach makes the context wrapper and injects.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // When detached, null is returned just as a plain Fragment would return it, even though the
    // wrapper from an earlier attach is still held.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater on every call, so every inflater handed out carries this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller to enter the lock while the field is still
    // null creates the manager.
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
    // Set before injecting, so a repeated inject() does nothing.
    if (!injected) {
      injected = true;
      ((CardFragment_GeneratedInjector) generatedComponent()).injectCardFragment(UnsafeCasts.<CardFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses Hilt's fragment factory when available, and the Fragment default otherwise.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
