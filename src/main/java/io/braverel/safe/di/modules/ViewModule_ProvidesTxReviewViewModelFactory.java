/*
 * Supplies TxReviewViewModel instances via ViewModule. get() resolves a ViewModelProvider from the
 * stored provider, then the static helper calls providesTxReviewViewModel with it and enforces a
 * non-null result. Construction only records the module and provider, so a failure in either
 * surfaces on the first get(), not earlier.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.execution.TxReviewViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTxReviewViewModelFactory implements Factory<TxReviewViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTxReviewViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TxReviewViewModel get() {
    // Each call repeats both the provider lookup and the module call; any reuse of one view model
    // across calls depends on what the module method returns.
    return providesTxReviewViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesTxReviewViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTxReviewViewModelFactory(module, providerProvider);
  }

  public static TxReviewViewModel providesTxReviewViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTxReviewViewModel(provider));
  }
}
