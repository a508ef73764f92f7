/*
 * Builds PolicyViewModel instances when the ViewModel machinery asks for them. The
 * AgreementRepository is looked up from its provider only when create runs, not when this factory
 * is built.
 */
package com.t2p.developer.snp.v2.ui.policy;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.agreement.AgreementRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PolicyViewModel_AssistedFactory implements ViewModelAssistedFactory<PolicyViewModel> {
  private final Provider<AgreementRepository> agreementRepository;

  @Inject
  PolicyViewModel_AssistedFactory(Provider<AgreementRepository> agreementRepository) {
    this.agreementRepository = agreementRepository;
  }

  @Override
  public PolicyViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on, because the view model takes only the
    // repository.
    return new PolicyViewModel(agreementRepository.get());
  }
}
