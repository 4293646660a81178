/*
 * Assigns the provided SettingsHandler to the fragment's settingsHandler field, with no validation
 * or null check.
 */
package io.braverel.safe.ui.settings.app;

public final class NightModeAppSettingsFragment_MembersInjector {
  public static void injectSettingsHandler(NightModeAppSettingsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
