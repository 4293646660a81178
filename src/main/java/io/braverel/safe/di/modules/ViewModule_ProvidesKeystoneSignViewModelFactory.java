/*
 * Produces KeystoneSignViewModel by handing a ViewModelProvider, fetched from providerProvider, to
 * ViewModule.providesKeystoneSignViewModel via the static helper. Two final fields hold the only
 * state.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.keystone.KeystoneSignViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesKeystoneSignViewModelFactory implements Factory<KeystoneSignViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesKeystoneSignViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public KeystoneSignViewModel get() {
    // A new lookup through providerProvider and the module occurs on each call; nothing is reused
    // from a previous call.
    return providesKeystoneSignViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesKeystoneSignViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesKeystoneSignViewModelFactory(module, providerProvider);
  }

  public static KeystoneSignViewModel providesKeystoneSignViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // If the module answers null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoneSignViewModel(provider));
  }
}
