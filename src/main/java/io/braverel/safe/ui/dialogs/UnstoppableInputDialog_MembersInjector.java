/*
 * Assigns an UnstoppableInputViewModel and an AddressHelper to an UnstoppableInputDialog's
 * viewModel and addressHelper fields, each by its own static method.
 */
package io.braverel.safe.ui.dialogs;

import io.braverel.safe.helpers.AddressHelper;

public final class UnstoppableInputDialog_MembersInjector {
  public static void injectViewModel(UnstoppableInputDialog instance,
      UnstoppableInputViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAddressHelper(UnstoppableInputDialog instance,
      AddressHelper addressHelper) {
    instance.addressHelper = addressHelper;
  }
}
