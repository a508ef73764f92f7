/*
 * Declares the injection entry point that Hilt's activity component implements to inject
 * dependencies into an AddNewCardMain instance.
 */
package com.t2p.developer.snp.Home.CardAccout.AddNewCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewCardMain.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddNewCardMain_GeneratedInjector {
  void injectAddNewCardMain(AddNewCardMain addNewCardMain);
}
