/*
 * Assigns the given view model to the fragment's viewModel field for member injection.
 */
package io.braverel.safe.ui.transactions.execution;

public final class TxEditFee1559Fragment_MembersInjector {
  public static void injectViewModel(TxEditFee1559Fragment instance, TxEditFeeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
