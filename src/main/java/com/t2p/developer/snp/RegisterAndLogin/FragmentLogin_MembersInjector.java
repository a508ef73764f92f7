/*
 * Fills FragmentLogin's three injected fields from providers. The constructor and create keep one
 * provider each for Session, CardRepository and CouponRepository. injectMembers asks each provider
 * for a value and hands it to the matching static setter, which writes straight into the
 * fragment's field.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<Session> sessionProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public FragmentLogin_MembersInjector(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  // Static factory that does the same as the constructor and adds no checks on the providers.
  public static MembersInjector<FragmentLogin> create(Provider<Session> sessionProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new FragmentLogin_MembersInjector(sessionProvider, cardRepositoryProvider, couponRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // Each provider is asked once per call, in the order session, card repository, coupon
    // repository, so injecting the same fragment again fetches values anew and overwrites the
    // fields.
    injectSession(instance, sessionProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectCouponRepository(instance, couponRepositoryProvider.get());
  }

  // Assigns the field directly, which works only because FragmentLogin declares it package-private
  // in this same package; the annotation names the field it targets.
  @InjectedFieldSignature("com.t2p.developer.snp.RegisterAndLogin.FragmentLogin.session")
  public static void injectSession(FragmentLogin instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.t2p.developer.snp.RegisterAndLogin.FragmentLogin.cardRepository")
  public static void injectCardRepository(FragmentLogin instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  @InjectedFieldSignature("com.t2p.developer.snp.RegisterAndLogin.FragmentLogin.couponRepository")
  public static void injectCouponRepository(FragmentLogin instance,
      CouponRepository couponRepository) {
    instance.couponRepository = couponRepository;
  }
}
