/*
 * Supplies TransactionsViewModel instances through ViewModule. Each get() call pulls a
 * ViewModelProvider from the stored provider and passes it to the static helper. The helper calls
 * the module's providesTransactionsViewModel and rejects a null result. No caching happens here,
 * so repeated get() calls run the module method again every time.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.TransactionsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTransactionsViewModelFactory implements Factory<TransactionsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTransactionsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // The provider is queried inside get(), not in the constructor, so the ViewModelProvider in
    // use is whatever the provider yields when the view model is requested.
    return providesTransactionsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesTransactionsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTransactionsViewModelFactory(module, providerProvider);
  }

  public static TransactionsViewModel providesTransactionsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionsViewModel(provider));
  }
}
