/*
 * Assigns a Tracker and a SafeRepository to a BaseFragment's tracker and safeRepo fields, one
 * field per static method.
 */
package io.braverel.safe.ui.base.fragment;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;

public final class BaseFragment_MembersInjector {
  public static void injectTracker(BaseFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSafeRepo(BaseFragment instance, SafeRepository safeRepo) {
    instance.safeRepo = safeRepo;
  }
}
