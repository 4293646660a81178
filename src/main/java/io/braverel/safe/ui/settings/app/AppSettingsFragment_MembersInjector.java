/*
 * Sets the fragment's viewModel field to the passed AppSettingsViewModel, with no checks.
 */
package io.braverel.safe.ui.settings.app;

public final class AppSettingsFragment_MembersInjector {
  public static void injectViewModel(AppSettingsFragment instance, AppSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
