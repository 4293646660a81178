/*
 * Supplies OwnerSelectionViewModel by feeding a ViewModelProvider from providerProvider and the
 * stored ViewModule into the static providesOwnerSelectionViewModel. That helper calls the module
 * and throws if it gets null back, so get() returns either a view model or an exception.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerSelectionViewModelFactory implements Factory<OwnerSelectionViewModel> {
  private final ViewModule module;

  /**
   * Not read until get(), so the factory can be built before a ViewModelProvider is available
   * through it.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerSelectionViewModel get() {
    return providesOwnerSelectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesOwnerSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    // Same effect as the constructor.
    return new ViewModule_ProvidesOwnerSelectionViewModelFactory(module, providerProvider);
  }

  public static OwnerSelectionViewModel providesOwnerSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerSelectionViewModel(provider));
  }
}
