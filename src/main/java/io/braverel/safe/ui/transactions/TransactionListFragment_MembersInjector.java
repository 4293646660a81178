/*
 * Stores the given TransactionListViewModel in a TransactionListFragment's viewModel field,
 * replacing any earlier value.
 */
package io.braverel.safe.ui.transactions;

public final class TransactionListFragment_MembersInjector {
  public static void injectViewModel(TransactionListFragment instance,
      TransactionListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
