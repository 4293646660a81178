/*
 * Hands out CollectiblesViewModel objects: get() forwards a ViewModelProvider taken from
 * providerProvider, together with the stored ViewModule, to the static
 * providesCollectiblesViewModel, which checks the module's return for null.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.assets.collectibles.CollectiblesViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesCollectiblesViewModelFactory implements Factory<CollectiblesViewModel> {
  private final ViewModule module;

  /**
   * Wrapped in a Provider so its lookup is deferred until get() runs.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesCollectiblesViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CollectiblesViewModel get() {
    return providesCollectiblesViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesCollectiblesViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    // Factory method with the same effect as the constructor.
    return new ViewModule_ProvidesCollectiblesViewModelFactory(module, providerProvider);
  }

  public static CollectiblesViewModel providesCollectiblesViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectiblesViewModel(provider));
  }
}
