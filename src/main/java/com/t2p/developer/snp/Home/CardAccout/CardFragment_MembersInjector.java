/*
 * Fills CardFragment's cardRepository and session fields from the two providers given at
 * construction. injectMembers asks each provider for a value on every call, repository first and
 * then session, and hands the values to the static setters, which can also be called directly with
 * ready values. The setters assign the fields directly, so those fields must stay reachable from
 * this package and keep the names recorded in the InjectedFieldSignature annotations.
 */
package com.t2p.developer.snp.Home.CardAccout;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public CardFragment_MembersInjector(Provider<CardRepository> cardRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<CardRepository> cardRepositoryProvider, Provider<Session> sessionProvider) {
    return new CardFragment_MembersInjector(cardRepositoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // Whether get() returns a new or a shared instance depends on how each provider is bound.
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.t2p.developer.snp.Home.CardAccout.CardFragment.cardRepository")
  public static void injectCardRepository(CardFragment instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  @InjectedFieldSignature("com.t2p.developer.snp.Home.CardAccout.CardFragment.session")
  public static void injectSession(CardFragment instance, Session session) {
    instance.session = session;
  }
}
