/*
 * Assigns the supplied LedgerDeviceListViewModel to the fragment's viewModel field, overwriting
 * any earlier value.
 */
package io.braverel.safe.ui.settings.owner.ledger;

public final class LedgerDeviceListFragment_MembersInjector {
  public static void injectViewModel(LedgerDeviceListFragment instance,
      LedgerDeviceListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
