/*
 * Injects an OwnerListViewModel from the owner settings package into a
 * SigningOwnerSelectionFragment's viewModel field.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel;

public final class SigningOwnerSelectionFragment_MembersInjector {
  public static void injectViewModel(SigningOwnerSelectionFragment instance,
      OwnerListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
