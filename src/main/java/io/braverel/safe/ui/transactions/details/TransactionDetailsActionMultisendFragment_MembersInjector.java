/*
 * Sets the three injected fields of a TransactionDetailsActionMultisendFragment: its
 * BalanceFormatter, ParamSerializer and view model, each by plain assignment in its own method.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.utils.BalanceFormatter;
import io.braverel.safe.utils.ParamSerializer;

public final class TransactionDetailsActionMultisendFragment_MembersInjector {
  public static void injectBalanceFormatter(TransactionDetailsActionMultisendFragment instance,
      BalanceFormatter balanceFormatter) {
    instance.balanceFormatter = balanceFormatter;
  }

  public static void injectParamSerializer(TransactionDetailsActionMultisendFragment instance,
      ParamSerializer paramSerializer) {
    instance.paramSerializer = paramSerializer;
  }

  /**
   * Takes the same TransactionDetailsActionViewModel type that TransactionDetailsActionFragment
   * receives, so both fragments work against one view model class.
   */
  public static void injectViewModel(TransactionDetailsActionMultisendFragment instance,
      TransactionDetailsActionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
