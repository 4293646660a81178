/*
 * Assigns the given view model straight to SafeSettingsEditNameFragment's viewModel field, passing
 * null through unchanged.
 */
package io.braverel.safe.ui.settings.safe;

public final class SafeSettingsEditNameFragment_MembersInjector {
  public static void injectViewModel(SafeSettingsEditNameFragment instance,
      SafeSettingsEditNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
