/*
 * Assigns an AssetsViewModel straight into an AssetsFragment's viewModel field.
 */
package io.braverel.safe.ui.assets;

public final class AssetsFragment_MembersInjector {
  public static void injectViewModel(AssetsFragment instance, AssetsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
