/*
 * Fills three MainView fields, session, cardRepository and couponRepository, from Dagger
 * providers. The create factory stores the providers. Each call to injectMembers then takes one
 * value from each provider, in the order session, card, coupon, and assigns it through a static
 * inject method. Those static methods can also be called on their own to set a single field. The
 * fields are assigned directly, so MainView must leave them non-private.
 */
package com.t2p.developer.snp;

import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
  private final Provider<Session> sessionProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public MainView_MembersInjector(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public static MembersInjector<MainView> create(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new MainView_MembersInjector(sessionProvider, cardRepositoryProvider, couponRepositoryProvider);
  }

  @Override
  public void injectMembers(MainView instance) {
    // Whether get() returns a fresh or a shared object depends on how the provider is scoped, not
    // on this class.
    injectSession(instance, sessionProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectCouponRepository(instance, couponRepositoryProvider.get());
  }

  public static void injectSession(MainView instance, Session session) {
    instance.session = session;
  }

  public static void injectCardRepository(MainView instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectCouponRepository(MainView instance,
      CouponRepository couponRepository) {
    instance.couponRepository = couponRepository;
  }
}
