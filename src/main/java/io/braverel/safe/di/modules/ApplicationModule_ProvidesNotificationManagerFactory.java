/*
 * Supplies a NotificationManager by passing five injected dependencies to
 * ApplicationModule.providesNotificationManager: a Context, a PreferencesManager, a
 * SettingsHandler, a BalanceFormatter and a SafeRepository. get() pulls one value from each
 * provider and forwards all five to the static helper, which null-checks the module's result.
 * NotificationManager is itself an input of the NotificationRepository factory in this package, so
 * it has to be resolvable before that repository can be built.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  /**
   * Each provider field maps one-to-one to a parameter of the module method, in the same order as
   * the constructor arguments.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsHandler> settingsHandlerProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<SafeRepository> safeRepositoryProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<SafeRepository> safeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.safeRepositoryProvider = safeRepositoryProvider;
  }

  @Override
  public NotificationManager get() {
    // The providers are queried left to right, starting with the context and ending with the
    // repository. If any one of them throws, the providers after it are not called, and neither is
    // the module.
    return providesNotificationManager(module, contextProvider.get(), preferencesManagerProvider.get(), settingsHandlerProvider.get(), balanceFormatterProvider.get(), safeRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsHandler> settingsHandlerProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<SafeRepository> safeRepositoryProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(module, contextProvider, preferencesManagerProvider, settingsHandlerProvider, balanceFormatterProvider, safeRepositoryProvider);
  }

  public static NotificationManager providesNotificationManager(ApplicationModule module,
      Context context, PreferencesManager preferencesManager, SettingsHandler settingsHandler,
      BalanceFormatter balanceFormatter, SafeRepository safeRepository) {
    // The arguments pass through unchanged. If the module returns null, a NullPointerException is
    // thrown here.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationManager(context, preferencesManager, settingsHandler, balanceFormatter, safeRepository));
  }
}
