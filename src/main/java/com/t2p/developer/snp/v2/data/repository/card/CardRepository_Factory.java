/*
 * Builds CardRepository instances for Dagger from three providers: a Session, a CardService and a
 * CardDao. get resolves all three and passes them to newInstance, which only calls the
 * constructor. create wraps the providers without resolving them, so nothing is fetched until get
 * runs.
 */
package com.t2p.developer.snp.v2.data.repository.card;

import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.v2.api.service.card.CardService;
import com.t2p.developer.snp.v2.data.dao.card.CardDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<Session> sessionProvider;

  private final Provider<CardService> cardServiceProvider;

  private final Provider<CardDao> cardDaoProvider;

  public CardRepository_Factory(Provider<Session> sessionProvider,
      Provider<CardService> cardServiceProvider, Provider<CardDao> cardDaoProvider) {
    this.sessionProvider = sessionProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.cardDaoProvider = cardDaoProvider;
  }

  @Override
  public CardRepository get() {
    // The three values are resolved left to right, in the constructor's parameter order, and each
    // call creates a new repository.
    return newInstance(sessionProvider.get(), cardServiceProvider.get(), cardDaoProvider.get());
  }

  public static CardRepository_Factory create(Provider<Session> sessionProvider,
      Provider<CardService> cardServiceProvider, Provider<CardDao> cardDaoProvider) {
    return new CardRepository_Factory(sessionProvider, cardServiceProvider, cardDaoProvider);
  }

  public static CardRepository newInstance(Session session, CardService cardService,
      CardDao cardDao) {
    return new CardRepository(session, cardService, cardDao);
  }
}
