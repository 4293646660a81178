/*
 * Writes the review fragment's injected fields, one static method per field: the parameter
 * serializer, the balance formatter and the view model each go straight into the given fragment
 * instance.
 */
package io.braverel.safe.ui.transactions.execution;

import io.braverel.safe.utils.BalanceFormatter;
import io.braverel.safe.utils.ParamSerializer;

public final class TxReviewFragment_MembersInjector {
  public static void injectParamSerializer(TxReviewFragment instance,
      ParamSerializer paramSerializer) {
    instance.paramSerializer = paramSerializer;
  }

  public static void injectBalanceFormatter(TxReviewFragment instance,
      BalanceFormatter balanceFormatter) {
    instance.balanceFormatter = balanceFormatter;
  }

  public static void injectViewModel(TxReviewFragment instance, TxReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
