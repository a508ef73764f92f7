package com.t2p.developer.snp.registerAndLoginNew.verifyKyc;

/**
 * ActivityC implements this, so UpdateKycActivity receives injection at activity scope.
 */
public interface UpdateKycActivity_GeneratedInjector {
  void injectUpdateKycActivity(UpdateKycActivity updateKycActivity);
}
