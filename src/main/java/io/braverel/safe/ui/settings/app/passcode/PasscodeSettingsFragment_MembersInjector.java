/*
 * Supplies a PasscodeSettingsFragment with its SettingsHandler by assigning the fragment's
 * settingsHandler field, which must be visible to this package.
 */
package io.braverel.safe.ui.settings.app.passcode;

import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class PasscodeSettingsFragment_MembersInjector {
  public static void injectSettingsHandler(PasscodeSettingsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
