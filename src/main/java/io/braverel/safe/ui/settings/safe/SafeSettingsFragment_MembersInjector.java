/*
 * Stores the given view model in a SafeSettingsFragment's non-private viewModel field.
 */
package io.braverel.safe.ui.settings.safe;

public final class SafeSettingsFragment_MembersInjector {
  public static void injectViewModel(SafeSettingsFragment instance,
      SafeSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
