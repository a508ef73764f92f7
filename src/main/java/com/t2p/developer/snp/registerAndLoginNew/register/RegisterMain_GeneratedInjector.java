package com.t2p.developer.snp.registerAndLoginNew.register;

/**
 * ActivityC implements this (named by its full name there, beside the older
 * RegisterAndLogin.Register.RegisterMain_GeneratedInjector), so this RegisterMain is injected at
 * activity scope.
 */
public interface RegisterMain_GeneratedInjector {
  void injectRegisterMain(RegisterMain registerMain);
}
