/*
 * Injects a Session into MyCouponActivity: injectMembers resolves the session from the provider
 * and hands it to injectSession, which assigns the activity's session field.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import com.t2p.developer.snp.tools.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<Session> sessionProvider;

  public MyCouponActivity_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MyCouponActivity> create(Provider<Session> sessionProvider) {
    return new MyCouponActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(MyCouponActivity instance, Session session) {
    // This direct assignment only compiles while the field is visible from this package, and a
    // null session is stored unchecked.
    instance.session = session;
  }
}
