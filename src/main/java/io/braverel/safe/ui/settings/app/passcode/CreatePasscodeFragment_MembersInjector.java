/*
 * Supplies a CreatePasscodeFragment with its SettingsHandler by assigning the fragment's
 * settingsHandler field directly.
 */
package io.braverel.safe.ui.settings.app.passcode;

import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class CreatePasscodeFragment_MembersInjector {
  public static void injectSettingsHandler(CreatePasscodeFragment instance,
      SettingsHandler settingsHandler) {
    // A plain field write with no checks, so a null argument is stored as given.
    instance.settingsHandler = settingsHandler;
  }
}
