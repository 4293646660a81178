/*
 * Builds OwnerListViewModel instances for Dagger. The six providers passed in at construction are
 * each asked for a value on every get(), and those values go to newInstance, which calls the view
 * model constructor. create and the public constructor are two equal ways to build the factory.
 * newInstance can also be called directly when the dependencies are already in hand. The argument
 * order in get(), newInstance and the constructor call must match OwnerListViewModel's constructor
 * parameters, so a change there has to be made in all three places.
 */
package io.braverel.safe.ui.settings.owner.list;

import dagger.internal.Factory;

import io.braverel.data.backend.rpc.RpcClient;
import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

public final class OwnerListViewModel_Factory implements Factory<OwnerListViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<RpcClient> rpcClientProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public OwnerListViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<RpcClient> rpcClientProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // The providers are only stored here; none is asked for a value until get() runs.
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.rpcClientProvider = rpcClientProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public OwnerListViewModel get() {
    // Each call reads all six providers in field order and returns a new OwnerListViewModel;
    // whether the dependencies themselves are shared depends on how each provider is bound.
    return newInstance(safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), rpcClientProvider.get(), balanceFormatterProvider.get(), appDispatchersProvider.get());
  }

  public static OwnerListViewModel_Factory create(Provider<SafeRepository> safeRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider, Provider<RpcClient> rpcClientProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new OwnerListViewModel_Factory(safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, rpcClientProvider, balanceFormatterProvider, appDispatchersProvider);
  }

  /**
   * Calls the constructor directly, so it builds the view model without using any providers.
   */
  public static OwnerListViewModel newInstance(SafeRepository safeRepository,
      CredentialsRepository credentialsRepository, SettingsHandler settingsHandler,
      RpcClient rpcClient, BalanceFormatter balanceFormatter, AppDispatchers appDispatchers) {
    return new OwnerListViewModel(safeRepository, credentialsRepository, settingsHandler, rpcClient, balanceFormatter, appDispatchers);
  }
}
