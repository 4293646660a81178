/*
 * Stores the given view model in OwnerSelectionFragment's viewModel field, which must be
 * non-private for this assignment to compile.
 */
package io.braverel.safe.ui.settings.owner.selection;

public final class OwnerSelectionFragment_MembersInjector {
  public static void injectViewModel(OwnerSelectionFragment instance,
      OwnerSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
