/*
 * Produces the AssetSelectionViewModel binding: get() reads a ViewModelProvider from
 * providerProvider and delegates to ViewModule.providesAssetSelectionViewModel through the static
 * helper. The type made here is the same one ViewModule_ProvidesAssetSelectionCoinsAdapterFactory
 * takes as its input.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesAssetSelectionViewModelFactory implements Factory<AssetSelectionViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesAssetSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AssetSelectionViewModel get() {
    return providesAssetSelectionViewModel(module, providerProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor; both just store the two arguments.
   */
  public static ViewModule_ProvidesAssetSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesAssetSelectionViewModelFactory(module, providerProvider);
  }

  public static AssetSelectionViewModel providesAssetSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetSelectionViewModel(provider));
  }
}
