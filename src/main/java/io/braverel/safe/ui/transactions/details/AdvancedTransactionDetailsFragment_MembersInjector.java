/*
 * Sets the two injectable fields of an AdvancedTransactionDetailsFragment, paramSerializer and
 * settingsHandler, with one method each; the two writes are independent and may happen in either
 * order.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.ParamSerializer;

public final class AdvancedTransactionDetailsFragment_MembersInjector {
  public static void injectParamSerializer(AdvancedTransactionDetailsFragment instance,
      ParamSerializer paramSerializer) {
    instance.paramSerializer = paramSerializer;
  }

  public static void injectSettingsHandler(AdvancedTransactionDetailsFragment instance,
      SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
