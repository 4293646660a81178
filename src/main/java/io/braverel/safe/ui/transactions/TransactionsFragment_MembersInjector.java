/*
 * Writes the supplied TransactionsViewModel directly into a TransactionsFragment's viewModel
 * field.
 */
package io.braverel.safe.ui.transactions;

public final class TransactionsFragment_MembersInjector {
  public static void injectViewModel(TransactionsFragment instance, TransactionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
