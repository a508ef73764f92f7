/*
 * Hilt component hook that injects dependencies into a RegisterMain instance.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

public interface RegisterMain_GeneratedInjector {

    void injectRegisterMain(RegisterMain registerMain);

}
