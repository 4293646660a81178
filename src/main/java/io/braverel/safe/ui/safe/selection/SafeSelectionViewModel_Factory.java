/*
 * Creates SafeSelectionViewModel instances for Dagger from four providers: the safe and chain info
 * repositories, the settings handler and the dispatchers. The providers are stored at construction
 * or through create and are resolved only when get is called. get forwards the four resolved
 * values to newInstance, which passes them on to the view model constructor.
 */
package io.braverel.safe.ui.safe.selection;

import dagger.internal.Factory;

import io.braverel.data.repositories.ChainInfoRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SafeSelectionViewModel_Factory implements Factory<SafeSelectionViewModel> {
    private final Provider<SafeRepository> safeRepositoryProvider;

    private final Provider<ChainInfoRepository> chainInfoRepositoryProvider;

    private final Provider<SettingsHandler> settingsHandlerProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    public SafeSelectionViewModel_Factory(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<ChainInfoRepository> chainInfoRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        this.safeRepositoryProvider = safeRepositoryProvider;
        this.chainInfoRepositoryProvider = chainInfoRepositoryProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public SafeSelectionViewModel get() {
        // Each call yields a new view model, and if any provider's get throws, nothing is
        // constructed.
        return newInstance(safeRepositoryProvider.get(), chainInfoRepositoryProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
    }

    public static SafeSelectionViewModel_Factory create(
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<ChainInfoRepository> chainInfoRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        // Identical in effect to the constructor, with no checks on its arguments.
        return new SafeSelectionViewModel_Factory(safeRepositoryProvider, chainInfoRepositoryProvider, settingsHandlerProvider, appDispatchersProvider);
    }

    public static SafeSelectionViewModel newInstance(SafeRepository safeRepository,
                                                     ChainInfoRepository chainInfoRepository, SettingsHandler settingsHandler,
                                                     AppDispatchers appDispatchers) {
        // Usable without providers when the caller already has the four dependencies; the
        // arguments are passed unchanged and in order.
        return new SafeSelectionViewModel(safeRepository, chainInfoRepository, settingsHandler, appDispatchers);
    }
}
