/*
 * Sets the legacy fee fragment's viewModel field to the given instance.
 */
package io.braverel.safe.ui.transactions.execution;

public final class TxEditFeeLegacyFragment_MembersInjector {
  public static void injectViewModel(TxEditFeeLegacyFragment instance, TxEditFeeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
