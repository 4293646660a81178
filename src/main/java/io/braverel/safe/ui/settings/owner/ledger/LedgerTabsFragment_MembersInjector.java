/*
 * Stores the given LedgerOwnerSelectionViewModel in the LedgerTabsFragment's viewModel field,
 * replacing any earlier value.
 */
package io.braverel.safe.ui.settings.owner.ledger;

public final class LedgerTabsFragment_MembersInjector {
  public static void injectViewModel(LedgerTabsFragment instance,
      LedgerOwnerSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
