/*
 * Static setters that put a Tracker and a SafeRepository into a BaseDialogFragment's tracker and
 * safeRepo fields; neither depends on the other.
 */
package io.braverel.safe.ui.base.fragment;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;

public final class BaseDialogFragment_MembersInjector {
  public static void injectTracker(BaseDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSafeRepo(BaseDialogFragment instance, SafeRepository safeRepo) {
    instance.safeRepo = safeRepo;
  }
}
