/*
 * Hilt-generated interface through which NotificationMain instances receive injection.
 */
package com.t2p.developer.snp.Home.Notifications;

public interface NotificationMain_GeneratedInjector {
  void injectNotificationMain(NotificationMain notificationMain);
}
