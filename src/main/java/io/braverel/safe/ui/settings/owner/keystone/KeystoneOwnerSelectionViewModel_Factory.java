/*
 * Supplies KeystoneOwnerSelectionViewModel objects built from a public-key derivator, the
 * credentials repository and the app dispatchers. The three providers are stored at construction,
 * either by the constructor or by create. get resolves them in that order and forwards the values
 * to newInstance, which invokes the view model's constructor. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package io.braverel.safe.ui.settings.owner.keystone;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.utils.PublicKeyAndAddressDerivator;

import javax.inject.Provider;

public final class KeystoneOwnerSelectionViewModel_Factory implements Factory<KeystoneOwnerSelectionViewModel> {
  private final Provider<PublicKeyAndAddressDerivator> derivatorProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public KeystoneOwnerSelectionViewModel_Factory(
      Provider<PublicKeyAndAddressDerivator> derivatorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.derivatorProvider = derivatorProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public KeystoneOwnerSelectionViewModel get() {
    // A fresh view model results from every call, because newInstance always uses new.
    return newInstance(derivatorProvider.get(), credentialsRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static KeystoneOwnerSelectionViewModel_Factory create(
      Provider<PublicKeyAndAddressDerivator> derivatorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new KeystoneOwnerSelectionViewModel_Factory(derivatorProvider, credentialsRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Parameter order mirrors the view model's constructor. The three types differ, so a mismatch
   * fails to compile.
   */
  public static KeystoneOwnerSelectionViewModel newInstance(PublicKeyAndAddressDerivator derivator,
      CredentialsRepository credentialsRepository, AppDispatchers appDispatchers) {
    return new KeystoneOwnerSelectionViewModel(derivator, credentialsRepository, appDispatchers);
  }
}
