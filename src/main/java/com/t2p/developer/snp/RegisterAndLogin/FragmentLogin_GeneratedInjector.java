/*
 * Declares the Hilt entry point, installed in the fragment component, through which FragmentLogin
 * receives its injected fields.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link FragmentLogin}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentLogin_GeneratedInjector {
  void injectFragmentLogin(FragmentLogin aFragmentLogin);
}
