/*
 * Builds ShareSafeViewModel objects for Dagger from five dependency providers held by the factory.
 * A caller either builds the factory, directly or through create, and calls get, or calls
 * newInstance itself with values it already has. get pulls one value from each provider and hands
 * them to newInstance.
 */
package io.braverel.safe.ui.safe.share;

import dagger.internal.Factory;

import io.braverel.data.repositories.EnsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

import pm.braverel.svalinn.common.utils.QrCodeGenerator;

public final class ShareSafeViewModel_Factory implements Factory<ShareSafeViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  private final Provider<EnsRepository> ensRepositoryProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The factory keeps the providers rather than their values, so nothing is resolved until get is
   * called.
   */
  public ShareSafeViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider,
      Provider<EnsRepository> ensRepositoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
    this.ensRepositoryProvider = ensRepositoryProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public ShareSafeViewModel get() {
    // Each call asks each of the five providers once, in constructor-parameter order, and returns
    // a new view model. The factory caches nothing.
    return newInstance(safeRepositoryProvider.get(), ensRepositoryProvider.get(), qrCodeGeneratorProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
  }

  public static ShareSafeViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider, Provider<EnsRepository> ensRepositoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new ShareSafeViewModel_Factory(safeRepositoryProvider, ensRepositoryProvider, qrCodeGeneratorProvider, settingsHandlerProvider, appDispatchersProvider);
  }

  public static ShareSafeViewModel newInstance(SafeRepository safeRepository,
      EnsRepository ensRepository, QrCodeGenerator qrCodeGenerator,
      SettingsHandler settingsHandler, AppDispatchers appDispatchers) {
    // The ShareSafeViewModel constructor is called only here, so a change to its parameter list
    // needs matching edits here, in get, in create and in the fields.
    return new ShareSafeViewModel(safeRepository, ensRepository, qrCodeGenerator, settingsHandler, appDispatchers);
  }
}
