/*
 * Yields TransactionDetailsActionViewModel objects from four providers: safe and credentials
 * repositories, a SettingsHandler and AppDispatchers. get resolves each provider once and
 * delegates to newInstance, which calls the constructor; create is a static route to the factory
 * itself.
 */
package io.braverel.safe.ui.transactions.details;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

/**
 * Dagger Factory for TransactionDetailsActionViewModel; its four provider fields are final and set
 * only in the constructor.
 */
public final class TransactionDetailsActionViewModel_Factory implements Factory<TransactionDetailsActionViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public TransactionDetailsActionViewModel_Factory(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // Assignments only; the providers are not called until get, so building the factory has no
    // side effects.
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TransactionDetailsActionViewModel get() {
    // Queries the providers in parameter order, safe repository first and dispatchers last, four
    // lookups for one view model.
    return newInstance(safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
  }

  public static TransactionDetailsActionViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TransactionDetailsActionViewModel_Factory(safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, appDispatchersProvider);
  }

  public static TransactionDetailsActionViewModel newInstance(SafeRepository safeRepository,
      CredentialsRepository credentialsRepository, SettingsHandler settingsHandler,
      AppDispatchers appDispatchers) {
    // Passes the four resolved values to TransactionDetailsActionViewModel's constructor unchanged
    // and in the same order.
    return new TransactionDetailsActionViewModel(safeRepository, credentialsRepository, settingsHandler, appDispatchers);
  }
}
