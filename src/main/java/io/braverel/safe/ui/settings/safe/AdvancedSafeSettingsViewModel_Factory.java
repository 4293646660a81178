/*
 * Creates AdvancedSafeSettingsViewModel objects from three providers held in final fields:
 * SafeRepository, SettingsHandler and AppDispatchers. get() reads one value from each provider and
 * passes them through newInstance to the constructor, so every call yields a new view model.
 * create does the same as the public constructor, and newInstance serves callers that already hold
 * the dependencies.
 */
package io.braverel.safe.ui.settings.safe;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class AdvancedSafeSettingsViewModel_Factory implements Factory<AdvancedSafeSettingsViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public AdvancedSafeSettingsViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AdvancedSafeSettingsViewModel get() {
    // The argument order here and in newInstance must match the constructor's parameter list, so
    // any change to that list has to be repeated in both places.
    return newInstance(safeRepositoryProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
  }

  public static AdvancedSafeSettingsViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AdvancedSafeSettingsViewModel_Factory(safeRepositoryProvider, settingsHandlerProvider, appDispatchersProvider);
  }

  public static AdvancedSafeSettingsViewModel newInstance(SafeRepository safeRepository,
      SettingsHandler settingsHandler, AppDispatchers appDispatchers) {
    return new AdvancedSafeSettingsViewModel(safeRepository, settingsHandler, appDispatchers);
  }
}
