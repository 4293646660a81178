/*
 * Produces OwnerSeedPhraseViewModel objects for Dagger's Factory interface from three providers: a
 * Bip39 instance, the credentials repository and the dispatchers. The providers are kept from
 * construction, and each get() resolves all three and passes them to newInstance, which runs the
 * view model constructor. newInstance can also be called with ready values to skip the providers.
 */
package io.braverel.safe.ui.settings.owner;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

import pm.braverel.mnemonic.Bip39;

public final class OwnerSeedPhraseViewModel_Factory implements Factory<OwnerSeedPhraseViewModel> {
  /**
   * Stored as a provider, so each get() call can obtain its own Bip39 instance if the provider
   * supplies one.
   */
  private final Provider<Bip39> bip39GeneratorProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerSeedPhraseViewModel_Factory(Provider<Bip39> bip39GeneratorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.bip39GeneratorProvider = bip39GeneratorProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerSeedPhraseViewModel get() {
    // Java evaluates arguments left to right, so the Bip39, credentials and dispatchers providers
    // are called in that order, once per get() call, and each call returns a new view model.
    return newInstance(bip39GeneratorProvider.get(), credentialsRepositoryProvider.get(),
        appDispatchersProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static OwnerSeedPhraseViewModel_Factory create(Provider<Bip39> bip39GeneratorProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerSeedPhraseViewModel_Factory(bip39GeneratorProvider,
        credentialsRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Direct construction from resolved values; the order Bip39, credentials, dispatchers must match
   * the OwnerSeedPhraseViewModel constructor.
   */
  public static OwnerSeedPhraseViewModel newInstance(Bip39 bip39Generator,
      CredentialsRepository credentialsRepository, AppDispatchers appDispatchers) {
    return new OwnerSeedPhraseViewModel(bip39Generator, credentialsRepository, appDispatchers);
  }
}
