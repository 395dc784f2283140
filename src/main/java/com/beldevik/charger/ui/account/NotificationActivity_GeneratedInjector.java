/*
 * Declares the method a Dagger component uses to inject a NotificationActivity.
 */
package com.beldevik.charger.ui.account;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
