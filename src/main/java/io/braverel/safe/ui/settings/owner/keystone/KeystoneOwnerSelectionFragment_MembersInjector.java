/*
 * Puts the given KeystoneOwnerSelectionViewModel into the fragment's viewModel field; a null
 * argument is stored as is.
 */
package io.braverel.safe.ui.settings.owner.keystone;

public final class KeystoneOwnerSelectionFragment_MembersInjector {
  public static void injectViewModel(KeystoneOwnerSelectionFragment instance,
      KeystoneOwnerSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
