/*
 * Assigns the supplied OwnerDetailsViewModel to the fragment's viewModel field, replacing any
 * earlier value.
 */
package io.braverel.safe.ui.settings.owner.details;

public final class OwnerDetailsFragment_MembersInjector {
  public static void injectViewModel(OwnerDetailsFragment instance, OwnerDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
