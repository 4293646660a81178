/*
 * Sets the three dependency fields of a HeimdallFirebaseService by writing them directly. The
 * fields must be reachable from this package, and each method stores whatever value it is given,
 * null included. Nothing enforces an order between the methods or calls them automatically, so the
 * caller must invoke all three before the service uses those fields.
 */
package io.braverel.safe.notifications.firebase;

import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.workers.WorkRepository;
import io.intercom.android.sdk.push.IntercomPushClient;

public final class HeimdallFirebaseService_MembersInjector {
  public static void injectNotificationRepo(HeimdallFirebaseService instance,
      NotificationRepository notificationRepo) {
    // A plain field assignment with no check, so calling a method again replaces the earlier
    // value.
    instance.notificationRepo = notificationRepo;
  }

  public static void injectWorkRepository(HeimdallFirebaseService instance,
      WorkRepository workRepository) {
    instance.workRepository = workRepository;
  }

  public static void injectIntercomPushClient(HeimdallFirebaseService instance,
      IntercomPushClient intercomPushClient) {
    instance.intercomPushClient = intercomPushClient;
  }
}
