/*
 * Supplies OwnerSelectionViewModel instances. Each get() takes a derivator, a
 * CredentialsRepository and AppDispatchers from the stored providers and passes them to
 * newInstance, which calls the constructor. The static create method only wraps the constructor.
 * newInstance works on its own when the three dependencies are already available. Keep the
 * argument order in get() and newInstance in step with OwnerSelectionViewModel's constructor.
 */
package io.braverel.safe.ui.settings.owner.selection;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator;

import javax.inject.Provider;

public final class OwnerSelectionViewModel_Factory implements Factory<OwnerSelectionViewModel> {
  private final Provider<MnemonicKeyAndAddressDerivator> derivatorProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerSelectionViewModel_Factory(
      Provider<MnemonicKeyAndAddressDerivator> derivatorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.derivatorProvider = derivatorProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerSelectionViewModel get() {
    // Every call builds a new view model, reading the providers in the same order as the
    // constructor's parameters.
    return newInstance(derivatorProvider.get(), credentialsRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static OwnerSelectionViewModel_Factory create(
      Provider<MnemonicKeyAndAddressDerivator> derivatorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerSelectionViewModel_Factory(derivatorProvider, credentialsRepositoryProvider, appDispatchersProvider);
  }

  public static OwnerSelectionViewModel newInstance(MnemonicKeyAndAddressDerivator derivator,
      CredentialsRepository credentialsRepository, AppDispatchers appDispatchers) {
    return new OwnerSelectionViewModel(derivator, credentialsRepository, appDispatchers);
  }
}
