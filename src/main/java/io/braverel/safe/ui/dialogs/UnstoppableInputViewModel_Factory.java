/*
 * Supplies UnstoppableInputViewModel objects from an UnstoppableRepository provider and a
 * SettingsHandler provider. Both are stored at construction or through create() and are resolved
 * only when get() runs; newInstance then calls the constructor with the repository first and the
 * settings handler second.
 */
package io.braverel.safe.ui.dialogs;

import dagger.internal.Factory;

import io.braverel.data.repositories.UnstoppableRepository;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

/**
 * Builds a new UnstoppableInputViewModel per get(). The UnstoppableRepository arrives under
 * the name unstoppableRepositoryProvider.
 */
public final class UnstoppableInputViewModel_Factory implements Factory<UnstoppableInputViewModel> {
  private final Provider<UnstoppableRepository> unstoppableRepositoryProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  public UnstoppableInputViewModel_Factory(
      Provider<UnstoppableRepository> unstoppableRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider) {
    this.unstoppableRepositoryProvider = unstoppableRepositoryProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
  }

  @Override
  public UnstoppableInputViewModel get() {
    // An exception thrown by either provider propagates out of get() before any view model is
    // constructed, because both arguments are evaluated before newInstance runs.
    return newInstance(unstoppableRepositoryProvider.get(), settingsHandlerProvider.get());
  }

  public static UnstoppableInputViewModel_Factory create(
      Provider<UnstoppableRepository> unstoppableRepositoryProvider,
      Provider<SettingsHandler> settingsHandlerProvider) {
    return new UnstoppableInputViewModel_Factory(unstoppableRepositoryProvider, settingsHandlerProvider);
  }

  /**
   * Takes plain objects rather than providers, so this path works where the dependencies are
   * already resolved.
   */
  public static UnstoppableInputViewModel newInstance(
      UnstoppableRepository unstoppableRepository, SettingsHandler settingsHandler) {
    return new UnstoppableInputViewModel(unstoppableRepository, settingsHandler);
  }
}
