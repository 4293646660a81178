/*
 * Delivers a CoinsViewModel, the same type ViewModule_ProvidesCoinsAdapterFactory asks for, by
 * passing a ViewModelProvider from providerProvider to ViewModule.providesCoinsViewModel. Both
 * fields are final and set once, so get() may be called repeatedly.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.assets.coins.CoinsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesCoinsViewModelFactory implements Factory<CoinsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesCoinsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CoinsViewModel get() {
    // The Provider is read here, not in the constructor, so each call sees what it currently
    // returns.
    return providesCoinsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesCoinsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesCoinsViewModelFactory(module, providerProvider);
  }

  public static CoinsViewModel providesCoinsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // A null is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesCoinsViewModel(provider));
  }
}
