/*
 * Writes the given view model into AdvancedSafeSettingsFragment's viewModel field, which must stay
 * non-private for this assignment.
 */
package io.braverel.safe.ui.settings.safe;

public final class AdvancedSafeSettingsFragment_MembersInjector {
  public static void injectViewModel(AdvancedSafeSettingsFragment instance,
      AdvancedSafeSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
