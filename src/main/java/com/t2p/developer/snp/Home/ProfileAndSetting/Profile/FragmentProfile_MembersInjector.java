/*
 * Fills FragmentProfile's @Inject session field. create or the constructor wraps a Session
 * provider. injectMembers takes one Session from that provider and passes it to injectSession,
 * which assigns the field directly.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import com.t2p.developer.snp.tools.Session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentProfile_MembersInjector implements MembersInjector<FragmentProfile> {
  private final Provider<Session> sessionProvider;

  public FragmentProfile_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragmentProfile> create(Provider<Session> sessionProvider) {
    return new FragmentProfile_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(FragmentProfile instance) {
    // Each call asks the provider again, so the Session instance depends on the scope the provider
    // is bound with.
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile.session")
  public static void injectSession(FragmentProfile instance, Session session) {
    // Direct assignment needs FragmentProfile.session to stay non-private and in this package.
    instance.session = session;
  }
}
