/*
 * Sets an OwnerListFragment's viewModel field by plain assignment, with no null check.
 */
package io.braverel.safe.ui.settings.owner.list;

public final class OwnerListFragment_MembersInjector {
  public static void injectViewModel(OwnerListFragment instance, OwnerListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
