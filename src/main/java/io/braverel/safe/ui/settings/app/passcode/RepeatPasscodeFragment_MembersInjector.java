/*
 * Fills two fields of a RepeatPasscodeFragment, the PasscodeViewModel and the SettingsHandler,
 * each through its own static setter. The setters do not depend on each other, so they can run in
 * either order.
 */
package io.braverel.safe.ui.settings.app.passcode;

import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class RepeatPasscodeFragment_MembersInjector {
  public static void injectViewModel(RepeatPasscodeFragment instance, PasscodeViewModel viewModel) {
    // Overwrites any view model set earlier.
    instance.viewModel = viewModel;
  }

  public static void injectSettingsHandler(RepeatPasscodeFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
