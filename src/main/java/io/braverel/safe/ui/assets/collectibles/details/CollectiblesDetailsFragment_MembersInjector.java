/*
 * Sets the settingsHandler field on a CollectiblesDetailsFragment to the SettingsHandler passed
 * in, replacing whatever it held.
 */
package io.braverel.safe.ui.assets.collectibles.details;

import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class CollectiblesDetailsFragment_MembersInjector {
  public static void injectSettingsHandler(CollectiblesDetailsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
