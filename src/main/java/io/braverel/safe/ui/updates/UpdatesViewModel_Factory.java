package io.braverel.safe.ui.updates;

import dagger.internal.Factory;

import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

public final class UpdatesViewModel_Factory implements Factory<UpdatesViewModel> {
  private final Provider<SettingsHandler> settingsHandlerProvider;

  public UpdatesViewModel_Factory(Provider<SettingsHandler> settingsHandlerProvider) {
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  @Override
  public UpdatesViewModel get() {
    return newInstance(settingsHandlerProvider.get());
  }

  public static UpdatesViewModel_Factory create(Provider<SettingsHandler> settingsHandlerProvider) {
    return new UpdatesViewModel_Factory(settingsHandlerProvider);
  }

  public static UpdatesViewModel newInstance(SettingsHandler settingsHandler) {
    return new UpdatesViewModel(settingsHandler);
  }
}
