/*
 * Sets the LedgerSignDialog's viewModel field to the supplied LedgerSignViewModel, replacing any
 * prior value.
 */
package io.braverel.safe.ui.settings.owner.ledger;

public final class LedgerSignDialog_MembersInjector {
  public static void injectViewModel(LedgerSignDialog instance, LedgerSignViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
