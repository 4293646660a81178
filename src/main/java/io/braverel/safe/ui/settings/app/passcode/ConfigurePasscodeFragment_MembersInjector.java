/*
 * Hands a PasscodeViewModel to a ConfigurePasscodeFragment by writing the fragment's viewModel
 * field directly.
 */
package io.braverel.safe.ui.settings.app.passcode;

public final class ConfigurePasscodeFragment_MembersInjector {
  public static void injectViewModel(ConfigurePasscodeFragment instance,
      PasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
