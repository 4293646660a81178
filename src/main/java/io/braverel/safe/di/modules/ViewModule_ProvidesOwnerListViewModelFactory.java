/*
 * Returns OwnerListViewModel objects on request: get() passes a ViewModelProvider from
 * providerProvider, with the stored ViewModule, into providesOwnerListViewModel, which forwards to
 * the module and null-checks. Nothing beyond the two final references is kept.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.list.OwnerListViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerListViewModelFactory implements Factory<OwnerListViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerListViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerListViewModel get() {
    // Both the Provider and the module method run on each call.
    return providesOwnerListViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesOwnerListViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesOwnerListViewModelFactory(module, providerProvider);
  }

  public static OwnerListViewModel providesOwnerListViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // NullPointerException replaces a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerListViewModel(provider));
  }
}
