/*
 * Yields an AssetsViewModel on demand: get() asks providerProvider for a ViewModelProvider, then
 * the static providesAssetsViewModel passes it to the ViewModule and null-checks what comes back.
 * No state changes after construction.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.assets.AssetsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesAssetsViewModelFactory implements Factory<AssetsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesAssetsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AssetsViewModel get() {
    // Each call fetches the ViewModelProvider and calls the module again; nothing is memoised.
    return providesAssetsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesAssetsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesAssetsViewModelFactory(module, providerProvider);
  }

  public static AssetsViewModel providesAssetsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Null from the module ends in a NullPointerException, never a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetsViewModel(provider));
  }
}
