package io.braverel.safe.ui.updates;

public final class UpdatesFragment_MembersInjector {
  public static void injectViewModel(UpdatesFragment instance, UpdatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
