/*
 * Writes a CollectiblesViewModel into the viewModel field of a CollectiblesFragment.
 */
package io.braverel.safe.ui.assets.collectibles;

public final class CollectiblesFragment_MembersInjector {
  public static void injectViewModel(CollectiblesFragment instance,
      CollectiblesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
