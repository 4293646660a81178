/*
 * Hands a ChainSelectionViewModel to a ChainSelectionFragment by writing the fragment's viewModel
 * field directly.
 */
package io.braverel.safe.ui.settings.chain;

public final class ChainSelectionFragment_MembersInjector {
  public static void injectViewModel(ChainSelectionFragment instance,
      ChainSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
