package com.t2p.developer.snp.v2.util.widget.dialog.splash;

/**
 * Entry point through which the Hilt component injects a SplashDialogFragment.
 */
public interface SplashDialogFragment_GeneratedInjector {
  void injectSplashDialogFragment(SplashDialogFragment splashDialogFragment);
}
