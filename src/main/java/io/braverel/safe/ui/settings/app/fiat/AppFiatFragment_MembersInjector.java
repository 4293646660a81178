/*
 * Sets the fragment's viewModel field to the given AppFiatViewModel, with no checks.
 */
package io.braverel.safe.ui.settings.app.fiat;

public final class AppFiatFragment_MembersInjector {
  public static void injectViewModel(AppFiatFragment instance, AppFiatViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
