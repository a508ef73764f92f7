/*
 * Hilt entry-point interface, installed in ActivityComponent, that declares the method used to
 * inject members into a TopupMain activity.
 */
package com.t2p.developer.snp.Home.Topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopupMain_GeneratedInjector {
  void injectTopupMain(TopupMain topupMain);
}
