/*
 * Declares the Hilt entry point through which the activity component injects
 * ProfileAndSettingMain; the generated base activity calls injectProfileAndSettingMain when the
 * activity is created.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAndSettingMain.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileAndSettingMain_GeneratedInjector {
  void injectProfileAndSettingMain(ProfileAndSettingMain ProfileAndSettingMain);
}
