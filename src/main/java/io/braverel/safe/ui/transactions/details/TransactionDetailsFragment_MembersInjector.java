/*
 * Sets a TransactionDetailsFragment's viewModel, balanceFormatter and paramSerializer fields, one
 * plain assignment per method, with no checks on the values given.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.utils.BalanceFormatter;
import io.braverel.safe.utils.ParamSerializer;

public final class TransactionDetailsFragment_MembersInjector {
  /**
   * Replaces whatever view model the fragment held with the one passed in; calling it again
   * overwrites the field.
   */
  public static void injectViewModel(TransactionDetailsFragment instance,
      TransactionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBalanceFormatter(TransactionDetailsFragment instance,
      BalanceFormatter balanceFormatter) {
    instance.balanceFormatter = balanceFormatter;
  }

  public static void injectParamSerializer(TransactionDetailsFragment instance,
      ParamSerializer paramSerializer) {
    instance.paramSerializer = paramSerializer;
  }
}
