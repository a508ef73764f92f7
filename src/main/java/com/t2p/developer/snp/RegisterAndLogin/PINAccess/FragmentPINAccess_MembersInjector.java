/*
 * Sets the injected session and cardRepository fields of FragmentPINAccess from two providers.
 * create builds an injector holding the providers. injectMembers asks each provider for a value on
 * every call and passes it to the matching static setter, session first and card repository
 * second. The setters write the package-visible fields directly, so those fields must stay
 * non-private for this class to compile.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentPINAccess_MembersInjector implements MembersInjector<FragmentPINAccess> {
  private final Provider<Session> sessionProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public FragmentPINAccess_MembersInjector(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  public static MembersInjector<FragmentPINAccess> create(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new FragmentPINAccess_MembersInjector(sessionProvider, cardRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentPINAccess instance) {
    // A new get() on every injection means each provider's scope decides whether instances are
    // shared between fragments.
    injectSession(instance, sessionProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess.session")
  public static void injectSession(FragmentPINAccess instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess.cardRepository")
  public static void injectCardRepository(FragmentPINAccess instance,
      CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
