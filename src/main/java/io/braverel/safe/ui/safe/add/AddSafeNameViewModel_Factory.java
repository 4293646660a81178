/*
 * Builds AddSafeNameViewModel instances from eight dependency providers and implements Dagger's
 * Factory, so the container can ask for a view model on demand. The constructor and the static
 * create method only store the eight providers and resolve nothing. Resolution happens in get,
 * which pulls one value from each provider and hands them to newInstance, which calls the view
 * model constructor. The only state is the eight final provider references, fixed at construction
 * and reused by every get call.
 */
package io.braverel.safe.ui.safe.add;

import dagger.internal.Factory;

import io.braverel.data.repositories.ChainInfoRepository;
import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.Tracker;
import io.braverel.safe.notifications.NotificationManager;
import io.braverel.safe.notifications.NotificationRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddSafeNameViewModel_Factory implements Factory<AddSafeNameViewModel> {
    /**
     * Each of the eight provider fields is assigned once in the constructor and read only in get.
     */
    private final Provider<SafeRepository> safeRepositoryProvider;

    private final Provider<ChainInfoRepository> chainInfoRepositoryProvider;

    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    private final Provider<SettingsHandler> settingsHandlerProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    public AddSafeNameViewModel_Factory(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<ChainInfoRepository> chainInfoRepositoryProvider,
            Provider<CredentialsRepository> credentialsRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<AppDispatchers> appDispatchersProvider,
            Provider<Tracker> trackerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        this.safeRepositoryProvider = safeRepositoryProvider;
        this.chainInfoRepositoryProvider = chainInfoRepositoryProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.trackerProvider = trackerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    /**
     * Each call asks every provider again and builds a new view model, so two calls give two
     * distinct AddSafeNameViewModel objects; whether those share dependencies depends on what the
     * providers return.
     */
    @Override
    public AddSafeNameViewModel get() {
        // Providers are queried left to right in the constructor's parameter order, and if any
        // provider's get throws, the exception propagates and no view model is built. The eight
        // parameter types all differ, so a misordered argument list fails to compile.
        return newInstance(safeRepositoryProvider.get(), chainInfoRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), notificationManagerProvider.get(), appDispatchersProvider.get(), trackerProvider.get(), notificationRepositoryProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor; it does no validation, so null
     * providers are stored and only fail when get dereferences them.
     */
    public static AddSafeNameViewModel_Factory create(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<ChainInfoRepository> chainInfoRepositoryProvider,
            Provider<CredentialsRepository> credentialsRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<AppDispatchers> appDispatchersProvider,
            Provider<Tracker> trackerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        return new AddSafeNameViewModel_Factory(safeRepositoryProvider, chainInfoRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, notificationManagerProvider, appDispatchersProvider, trackerProvider, notificationRepositoryProvider);
    }

    /**
     * Builds a view model from already resolved dependencies without going through providers,
     * passing the arguments straight through in the same order.
     */
    public static AddSafeNameViewModel newInstance(SafeRepository safeRepository,
                                                   ChainInfoRepository chainInfoRepository, CredentialsRepository credentialsRepository,
                                                   SettingsHandler settingsHandler, NotificationManager notificationManager,
                                                   AppDispatchers appDispatchers, Tracker tracker,
                                                   NotificationRepository notificationRepository) {
        return new AddSafeNameViewModel(safeRepository, chainInfoRepository, credentialsRepository, settingsHandler, notificationManager, appDispatchers, tracker, notificationRepository);
    }
}
