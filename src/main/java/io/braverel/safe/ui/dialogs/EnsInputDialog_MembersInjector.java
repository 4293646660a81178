/*
 * Writes an EnsInputViewModel and an AddressHelper into an EnsInputDialog's viewModel and
 * addressHelper fields through two separate static methods.
 */
package io.braverel.safe.ui.dialogs;

import io.braverel.safe.helpers.AddressHelper;

public final class EnsInputDialog_MembersInjector {
  public static void injectViewModel(EnsInputDialog instance, EnsInputViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAddressHelper(EnsInputDialog instance, AddressHelper addressHelper) {
    instance.addressHelper = addressHelper;
  }
}
