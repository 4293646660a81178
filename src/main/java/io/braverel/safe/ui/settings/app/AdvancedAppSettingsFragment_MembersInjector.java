/*
 * Assigns the given SettingsHandler to the fragment's settingsHandler field, with no checks,
 * including for null.
 */
package io.braverel.safe.ui.settings.app;

public final class AdvancedAppSettingsFragment_MembersInjector {
  public static void injectSettingsHandler(AdvancedAppSettingsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
