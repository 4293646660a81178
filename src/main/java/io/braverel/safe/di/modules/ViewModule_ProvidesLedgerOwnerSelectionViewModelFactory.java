/*
 * Supplies LedgerOwnerSelectionViewModel objects by combining the stored ViewModule with a
 * ViewModelProvider drawn from providerProvider at call time. The work sits in the static
 * providesLedgerOwnerSelectionViewModel, which get() calls and which adds a null check on the
 * module's result.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory implements Factory<LedgerOwnerSelectionViewModel> {
  private final ViewModule module;

  /**
   * Dereferenced on each get(), so each call sees whatever that Provider currently returns.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LedgerOwnerSelectionViewModel get() {
    return providesLedgerOwnerSelectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    // Same as calling the constructor.
    return new ViewModule_ProvidesLedgerOwnerSelectionViewModelFactory(module, providerProvider);
  }

  public static LedgerOwnerSelectionViewModel providesLedgerOwnerSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesLedgerOwnerSelectionViewModel(provider));
  }
}
