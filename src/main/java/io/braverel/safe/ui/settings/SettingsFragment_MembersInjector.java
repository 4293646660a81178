/*
 * Sets the fragment's viewModel field to the given SettingsViewModel.
 */
package io.braverel.safe.ui.settings;

public final class SettingsFragment_MembersInjector {
  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
