/*
 * Provides ChainSelectionViewModel instances to injection sites by combining the held ViewModule
 * with a ViewModelProvider drawn from providerProvider at call time. The static helper can also be
 * called directly with both values, skipping the Provider.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.chain.ChainSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesChainSelectionViewModelFactory implements Factory<ChainSelectionViewModel> {
  private final ViewModule module;

  /**
   * Only dereferenced inside get(), so no ViewModelProvider is needed when this factory is built.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesChainSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChainSelectionViewModel get() {
    return providesChainSelectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesChainSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesChainSelectionViewModelFactory(module, providerProvider);
  }

  public static ChainSelectionViewModel providesChainSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // A null result triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChainSelectionViewModel(provider));
  }
}
