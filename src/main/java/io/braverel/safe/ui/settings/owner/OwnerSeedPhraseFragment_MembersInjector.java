/*
 * Hands an OwnerSeedPhraseViewModel to an OwnerSeedPhraseFragment by writing the fragment's
 * viewModel field directly.
 */
package io.braverel.safe.ui.settings.owner;

public final class OwnerSeedPhraseFragment_MembersInjector {
  public static void injectViewModel(OwnerSeedPhraseFragment instance,
      OwnerSeedPhraseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
