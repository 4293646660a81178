/*
 * Builds TransactionListViewModel objects on demand by passing work through to ViewModule. get()
 * asks the held provider for a ViewModelProvider at call time, then hands it to the static helper,
 * which invokes the module method and checks its result. The constructor and create() only keep
 * references, so no dependency is resolved before the first get().
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.TransactionListViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTransactionListViewModelFactory implements Factory<TransactionListViewModel> {
  private final ViewModule module;

  /**
   * Held as a Provider rather than a ViewModelProvider, so a fresh lookup happens on every get()
   * instead of once at construction.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTransactionListViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionListViewModel get() {
    return providesTransactionListViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesTransactionListViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTransactionListViewModelFactory(module, providerProvider);
  }

  public static TransactionListViewModel providesTransactionListViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionListViewModel(provider));
  }
}
