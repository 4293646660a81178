/*
 * Gives a CreationTransactionDetailsFragment its SettingsHandler by assigning the argument
 * straight to the fragment's settingsHandler field.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class CreationTransactionDetailsFragment_MembersInjector {
  public static void injectSettingsHandler(CreationTransactionDetailsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
