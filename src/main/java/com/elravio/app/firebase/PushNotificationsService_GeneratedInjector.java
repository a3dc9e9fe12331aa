/*
 * Declares one method, injectPushNotificationsService, which receives the service whose fields are
 * injected.
 */
package com.elravio.app.firebase;

public interface PushNotificationsService_GeneratedInjector {
  void injectPushNotificationsService(PushNotificationsService pushNotificationsService);
}
