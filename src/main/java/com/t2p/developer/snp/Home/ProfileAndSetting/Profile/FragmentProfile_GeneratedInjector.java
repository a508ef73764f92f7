/*
 * Hilt entry point installed in the fragment component; its injectFragmentProfile method lets that
 * component fill FragmentProfile's injected fields.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentProfile.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentProfile_GeneratedInjector {
  void injectFragmentProfile(FragmentProfile fragmentProfile);
}
