/*
 * Declares the injection entry point that Hilt's fragment component implements to inject
 * dependencies into a CardFragment instance.
 */
package com.t2p.developer.snp.Home.CardAccout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardFragment_GeneratedInjector {
  void injectCardFragment(CardFragment cardFragment);
}
