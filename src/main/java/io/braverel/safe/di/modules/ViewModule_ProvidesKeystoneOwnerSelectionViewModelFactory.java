/*
 * Supplies KeystoneOwnerSelectionViewModel to the graph: get() obtains a ViewModelProvider from
 * providerProvider and the static helper passes it with the held ViewModule to
 * providesKeystoneOwnerSelectionViewModel. The factory holds only these two final references and
 * caches no view model, so every get() asks the module again.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.keystone.KeystoneOwnerSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory implements Factory<KeystoneOwnerSelectionViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public KeystoneOwnerSelectionViewModel get() {
    // The ViewModelProvider is fetched before the module is called, since it is the module
    // method's argument.
    return providesKeystoneOwnerSelectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesKeystoneOwnerSelectionViewModelFactory(module, providerProvider);
  }

  public static KeystoneOwnerSelectionViewModel providesKeystoneOwnerSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoneOwnerSelectionViewModel(provider));
  }
}
