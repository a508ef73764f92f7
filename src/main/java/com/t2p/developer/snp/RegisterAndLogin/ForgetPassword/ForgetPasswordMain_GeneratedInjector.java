/*
 * Hilt entry point that injects dependencies into a ForgetPasswordMain activity.
 */
package com.t2p.developer.snp.RegisterAndLogin.ForgetPassword;

public interface ForgetPasswordMain_GeneratedInjector {
    void injectForgetPasswordMain(ForgetPasswordMain forgetPasswordMain);
}
