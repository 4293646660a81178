/*
 * Hands an OwnerEditNameViewModel to an OwnerEditNameFragment by writing the fragment's viewModel
 * field directly.
 */
package io.braverel.safe.ui.settings.owner;

public final class OwnerEditNameFragment_MembersInjector {
  public static void injectViewModel(OwnerEditNameFragment instance,
      OwnerEditNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
