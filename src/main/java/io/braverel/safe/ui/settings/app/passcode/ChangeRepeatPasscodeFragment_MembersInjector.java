/*
 * Hands a PasscodeViewModel to a ChangeRepeatPasscodeFragment by writing the fragment's viewModel
 * field directly.
 */
package io.braverel.safe.ui.settings.app.passcode;

public final class ChangeRepeatPasscodeFragment_MembersInjector {
  public static void injectViewModel(ChangeRepeatPasscodeFragment instance,
      PasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
