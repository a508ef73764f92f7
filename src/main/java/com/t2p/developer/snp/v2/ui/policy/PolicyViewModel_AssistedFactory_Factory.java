/*
 * Supplies PolicyViewModel_AssistedFactory objects to the dependency graph. It keeps the
 * AgreementRepository provider and passes that provider itself, not a resolved repository, into
 * each new factory, so the repository is looked up later inside the factory's create. Each get
 * call builds a new factory through newInstance. The static create builds this provider from a
 * repository provider, and newInstance builds a factory without one.
 */
package com.t2p.developer.snp.v2.ui.policy;

import com.t2p.developer.snp.v2.data.repository.agreement.AgreementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyViewModel_AssistedFactory_Factory implements Factory<PolicyViewModel_AssistedFactory> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  public PolicyViewModel_AssistedFactory_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  @Override
  public PolicyViewModel_AssistedFactory get() {
    return newInstance(agreementRepositoryProvider);
  }

  public static PolicyViewModel_AssistedFactory_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    return new PolicyViewModel_AssistedFactory_Factory(agreementRepositoryProvider);
  }

  public static PolicyViewModel_AssistedFactory newInstance(
      Provider<AgreementRepository> agreementRepository) {
    return new PolicyViewModel_AssistedFactory(agreementRepository);
  }
}
