/*
 * Produces SendAssetViewModel objects for Dagger from five providers: the safe, Unstoppable and
 * ENS repositories, the settings handler and the dispatchers. The constructor, called directly or
 * through create, only saves the providers. get resolves one value from each provider and hands
 * them to newInstance, which calls the view model constructor. The five final provider fields are
 * the only state, shared by every get.
 */
package io.braverel.safe.ui.safe.send_funds;

import dagger.internal.Factory;

import io.braverel.data.repositories.EnsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.UnstoppableRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendAssetViewModel_Factory implements Factory<SendAssetViewModel> {
    /**
     * Set once in the constructor and read only by get, like the other provider fields.
     */
    private final Provider<SafeRepository> safeRepositoryProvider;

    private final Provider<UnstoppableRepository> unstoppableRepositoryProvider;

    private final Provider<EnsRepository> ensRepositoryProvider;

    private final Provider<SettingsHandler> settingsHandlerProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    public SendAssetViewModel_Factory(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<UnstoppableRepository> unstoppableRepositoryProvider,
            Provider<EnsRepository> ensRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        this.safeRepositoryProvider = safeRepositoryProvider;
        this.unstoppableRepositoryProvider = unstoppableRepositoryProvider;
        this.ensRepositoryProvider = ensRepositoryProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public SendAssetViewModel get() {
        // A new SendAssetViewModel is made on each call, and if any provider throws, construction
        // stops there.
        return newInstance(safeRepositoryProvider.get(), unstoppableRepositoryProvider.get(), ensRepositoryProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
    }

    /**
     * Equivalent to the constructor; it stores whatever it is given without checks.
     */
    public static SendAssetViewModel_Factory create(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<UnstoppableRepository> unstoppableRepositoryProvider,
            Provider<EnsRepository> ensRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        return new SendAssetViewModel_Factory(safeRepositoryProvider, unstoppableRepositoryProvider, ensRepositoryProvider, settingsHandlerProvider, appDispatchersProvider);
    }

    /**
     * Serves callers that already hold all five dependencies, which go to the constructor
     * unchanged and in the same order.
     */
    public static SendAssetViewModel newInstance(SafeRepository safeRepository,
                                                 UnstoppableRepository unstoppableRepository, EnsRepository ensRepository,
                                                 SettingsHandler settingsHandler, AppDispatchers appDispatchers) {
        return new SendAssetViewModel(safeRepository, unstoppableRepository, ensRepository, settingsHandler, appDispatchers);
    }
}
