/*
 * Stores the given SettingsHandler in the fragment's settingsHandler field, overwriting any value
 * already there.
 */
package io.braverel.safe.ui.settings.app;

public final class ChainPrefixAppSettingsFragment_MembersInjector {
  public static void injectSettingsHandler(ChainPrefixAppSettingsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
