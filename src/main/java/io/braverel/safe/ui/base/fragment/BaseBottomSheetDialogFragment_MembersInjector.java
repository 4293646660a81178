/*
 * Assigns a Tracker to the tracker field of a BaseBottomSheetDialogFragment, for whatever
 * ViewBinding type T the fragment is parameterised with.
 */
package io.braverel.safe.ui.base.fragment;

import androidx.viewbinding.ViewBinding;

import io.braverel.safe.Tracker;

public final class BaseBottomSheetDialogFragment_MembersInjector<T extends ViewBinding> {
  public static <T extends ViewBinding> void injectTracker(BaseBottomSheetDialogFragment<T> instance,
      Tracker tracker) {
    instance.tracker = tracker;
  }
}
