/*
 * Produces TxEditFeeViewModel objects by delegating to ViewModule. create() wraps the module and a
 * ViewModelProvider source without touching either. On get(), the ViewModelProvider is fetched and
 * passed to the static helper, which returns the module's result after a null check. The static
 * helper can also be called directly with an already-resolved provider.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.execution.TxEditFeeViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTxEditFeeViewModelFactory implements Factory<TxEditFeeViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTxEditFeeViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TxEditFeeViewModel get() {
    return providesTxEditFeeViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesTxEditFeeViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTxEditFeeViewModelFactory(module, providerProvider);
  }

  public static TxEditFeeViewModel providesTxEditFeeViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // A null return from the module method ends in a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesTxEditFeeViewModel(provider));
  }
}
