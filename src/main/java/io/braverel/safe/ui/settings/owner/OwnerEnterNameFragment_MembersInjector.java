/*
 * Hands an OwnerEnterNameViewModel to an OwnerEnterNameFragment by writing the fragment's
 * viewModel field directly.
 */
package io.braverel.safe.ui.settings.owner;

public final class OwnerEnterNameFragment_MembersInjector {
  public static void injectViewModel(OwnerEnterNameFragment instance,
      OwnerEnterNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
