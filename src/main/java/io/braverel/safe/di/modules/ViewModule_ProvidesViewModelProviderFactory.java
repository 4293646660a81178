/*
 * Produces a ViewModelProvider, the same type that the other ViewModule factories in this package
 * take as input, from a ViewModelProvider.Factory. get() resolves the Factory from the stored
 * provider and gives it to the module's providesViewModelProvider through the static helper. The
 * helper rejects a null result. As with the other factories here, nothing is resolved until get().
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ViewModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewModule_ProvidesViewModelProviderFactory(ViewModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return providesViewModelProvider(module, factoryProvider.get());
  }

  public static ViewModule_ProvidesViewModelProviderFactory create(ViewModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ViewModule_ProvidesViewModelProviderFactory(module, factoryProvider);
  }

  public static ViewModelProvider providesViewModelProvider(ViewModule instance,
      ViewModelProvider.Factory factory) {
    // A null ViewModelProvider from the module causes a NullPointerException, so callers of get()
    // always receive a real instance.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelProvider(factory));
  }
}
