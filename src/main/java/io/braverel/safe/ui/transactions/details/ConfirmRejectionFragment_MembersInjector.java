/*
 * Puts the supplied ConfirmRejectionViewModel into a ConfirmRejectionFragment's viewModel field,
 * overwriting any prior value.
 */
package io.braverel.safe.ui.transactions.details;

public final class ConfirmRejectionFragment_MembersInjector {
  public static void injectViewModel(ConfirmRejectionFragment instance,
      ConfirmRejectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
