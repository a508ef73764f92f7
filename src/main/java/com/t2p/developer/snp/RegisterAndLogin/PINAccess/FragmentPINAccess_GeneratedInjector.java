/*
 * Declares the injection method that Hilt's fragment component implements to fill
 * FragmentPINAccess's Session and CardRepository fields.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentPINAccess_GeneratedInjector {
  void injectFragmentPINAccess(FragmentPINAccess fragmentPINAccess);
}
