/*
 * Hands a PasscodeViewModel to a ChangePasscodeFragment by writing the fragment's viewModel field
 * directly.
 */
package io.braverel.safe.ui.settings.app.passcode;

public final class ChangePasscodeFragment_MembersInjector {
  public static void injectViewModel(ChangePasscodeFragment instance,
      PasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
