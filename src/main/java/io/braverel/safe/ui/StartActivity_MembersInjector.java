/*
 * Sets the repository fields of a StartActivity by writing them directly. The three methods are
 * independent, with no set order or null checks. The caller must run all of them before the
 * activity touches these fields, because a skipped method leaves its field unset. The fields must
 * be visible within this package for the assignments to compile.
 */
package io.braverel.safe.ui;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.notifications.NotificationRepository;

public final class StartActivity_MembersInjector {
  public static void injectSafeRepository(StartActivity instance,
      SafeRepository safeRepository) {
    // Stores the argument as given; a later call overwrites it.
    instance.safeRepository = safeRepository;
  }

  public static void injectCredentialsRepository(StartActivity instance,
      CredentialsRepository credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }

  public static void injectNotificationRepository(StartActivity instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
