/*
 * Supplies SettingsViewModel instances for Dagger from a repository provider and a dispatcher
 * provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package io.braverel.safe.ui.settings;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public SettingsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is built on each call, because the factory keeps no instance of its own.
    return newInstance(safeRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new SettingsViewModel_Factory(safeRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without any providers.
   */
  public static SettingsViewModel newInstance(SafeRepository safeRepository,
      AppDispatchers appDispatchers) {
    return new SettingsViewModel(safeRepository, appDispatchers);
  }
}
