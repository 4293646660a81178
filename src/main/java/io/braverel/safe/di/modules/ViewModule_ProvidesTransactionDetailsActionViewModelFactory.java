/*
 * Feeds TransactionDetailsActionViewModel into the dependency graph by forwarding to
 * ViewModule.providesTransactionDetailsActionViewModel. A get() call obtains a ViewModelProvider
 * from the stored Provider at that moment and passes it with the module to the static helper. It
 * then returns the checked result, and the factory itself keeps no view model.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.transactions.details.TransactionDetailsActionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesTransactionDetailsActionViewModelFactory implements Factory<TransactionDetailsActionViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesTransactionDetailsActionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionDetailsActionViewModel get() {
    return providesTransactionDetailsActionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesTransactionDetailsActionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesTransactionDetailsActionViewModelFactory(module, providerProvider);
  }

  /**
   * A null from the module method is rejected here with a NullPointerException before it can be
   * injected.
   */
  public static TransactionDetailsActionViewModel providesTransactionDetailsActionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionDetailsActionViewModel(provider));
  }
}
