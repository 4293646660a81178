/*
 * Returns a LedgerDeviceListViewModel for injection: get() pulls a ViewModelProvider from
 * providerProvider and the static providesLedgerDeviceListViewModel forwards it to the ViewModule,
 * refusing a null answer. Construction only stores references and performs no lookup.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.ledger.LedgerDeviceListViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesLedgerDeviceListViewModelFactory implements Factory<LedgerDeviceListViewModel> {
  private final ViewModule module;

  /**
   * Deferred source of the ViewModelProvider; it is not touched until get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesLedgerDeviceListViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LedgerDeviceListViewModel get() {
    return providesLedgerDeviceListViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesLedgerDeviceListViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesLedgerDeviceListViewModelFactory(module, providerProvider);
  }

  public static LedgerDeviceListViewModel providesLedgerDeviceListViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Usable directly when a ViewModule and ViewModelProvider are already available; null results
    // throw.
    return Preconditions.checkNotNullFromProvides(instance.providesLedgerDeviceListViewModel(provider));
  }
}
