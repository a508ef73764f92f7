/*
 * Builds AgreementRepository instances for Dagger: get resolves the AgreementService from its
 * provider and hands it to newInstance, which calls the constructor, while create is the static
 * entry point that wraps a provider in this factory.
 */
package com.t2p.developer.snp.v2.data.repository.agreement;

import com.t2p.developer.snp.v2.api.service.agreement.AgreementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementRepository_Factory implements Factory<AgreementRepository> {
  private final Provider<AgreementService> agreementServiceProvider;

  public AgreementRepository_Factory(Provider<AgreementService> agreementServiceProvider) {
    this.agreementServiceProvider = agreementServiceProvider;
  }

  @Override
  public AgreementRepository get() {
    // There is no caching here, so every call yields a new repository.
    return newInstance(agreementServiceProvider.get());
  }

  public static AgreementRepository_Factory create(
      Provider<AgreementService> agreementServiceProvider) {
    return new AgreementRepository_Factory(agreementServiceProvider);
  }

  public static AgreementRepository newInstance(AgreementService agreementService) {
    return new AgreementRepository(agreementService);
  }
}
