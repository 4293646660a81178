/*
 * Yields LedgerSignViewModel: get() takes a ViewModelProvider from providerProvider and the static
 * helper calls ViewModule.providesLedgerSignViewModel with it. No value is stored between calls.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.ledger.LedgerSignViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesLedgerSignViewModelFactory implements Factory<LedgerSignViewModel> {
  /**
   * The module receiving every providesLedgerSignViewModel call made through this factory.
   */
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesLedgerSignViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LedgerSignViewModel get() {
    return providesLedgerSignViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesLedgerSignViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesLedgerSignViewModelFactory(module, providerProvider);
  }

  public static LedgerSignViewModel providesLedgerSignViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // The null check turns a missing view model into a NullPointerException at this point, rather
    // than later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLedgerSignViewModel(provider));
  }
}
