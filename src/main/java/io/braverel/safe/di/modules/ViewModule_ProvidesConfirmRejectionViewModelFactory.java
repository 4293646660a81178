/*
 * Resolves ConfirmRejectionViewModel for injection: get() draws a ViewModelProvider from
 * providerProvider and routes it through providesConfirmRejectionViewModel to the ViewModule. The
 * module passed in at construction is used for every call, and no produced view model is stored.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.details.ConfirmRejectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesConfirmRejectionViewModelFactory implements Factory<ConfirmRejectionViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesConfirmRejectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each invocation calls providerProvider.get() once and the module method once.
   */
  @Override
  public ConfirmRejectionViewModel get() {
    return providesConfirmRejectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesConfirmRejectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesConfirmRejectionViewModelFactory(module, providerProvider);
  }

  public static ConfirmRejectionViewModel providesConfirmRejectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmRejectionViewModel(provider));
  }
}
