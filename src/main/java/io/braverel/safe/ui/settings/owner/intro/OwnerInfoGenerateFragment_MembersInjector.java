/*
 * Assigns the supplied OwnerGenerateViewModel to the OwnerInfoGenerateFragment's viewModel field,
 * replacing any previous value.
 */
package io.braverel.safe.ui.settings.owner.intro;

public final class OwnerInfoGenerateFragment_MembersInjector {
  public static void injectViewModel(OwnerInfoGenerateFragment instance,
      OwnerGenerateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
