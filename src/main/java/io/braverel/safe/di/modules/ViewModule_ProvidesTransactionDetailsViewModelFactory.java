/*
 * Provides TransactionDetailsViewModel through ViewModule.providesTransactionDetailsViewModel.
 * Holding a Provider rather than a ViewModelProvider defers that lookup to each get(), and the
 * static helper makes the module call and guards against a null return.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.details.TransactionDetailsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTransactionDetailsViewModelFactory implements Factory<TransactionDetailsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTransactionDetailsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Repeated calls repeat the lookup and the module call; nothing is cached between them.
   */
  @Override
  public TransactionDetailsViewModel get() {
    return providesTransactionDetailsViewModel(module, providerProvider.get());
  }

  /**
   * Returns a new factory each time; the arguments are stored as given.
   */
  public static ViewModule_ProvidesTransactionDetailsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTransactionDetailsViewModelFactory(module, providerProvider);
  }

  public static TransactionDetailsViewModel providesTransactionDetailsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionDetailsViewModel(provider));
  }
}
