/*
 * Creates AppFiatViewModel objects for Dagger from a SettingsHandler provider and an
 * AppDispatchers provider. get resolves both and passes them to newInstance, the only place the
 * constructor is called.
 */
package io.braverel.safe.ui.settings.app.fiat;

import dagger.internal.Factory;

import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class AppFiatViewModel_Factory implements Factory<AppFiatViewModel> {
  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The factory holds the providers rather than their values, so resolution waits until get.
   */
  public AppFiatViewModel_Factory(Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AppFiatViewModel get() {
    // No instance is kept, so each call returns a new view model built from whatever the providers
    // return at that moment.
    return newInstance(settingsHandlerProvider.get(), appDispatchersProvider.get());
  }

  public static AppFiatViewModel_Factory create(
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AppFiatViewModel_Factory(settingsHandlerProvider, appDispatchersProvider);
  }

  public static AppFiatViewModel newInstance(SettingsHandler settingsHandler,
      AppDispatchers appDispatchers) {
    return new AppFiatViewModel(settingsHandler, appDispatchers);
  }
}
