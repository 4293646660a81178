/*
 * Builds AssetSelectionViewModel objects for Dagger from five providers: the token and safe
 * repositories, the settings handler, the balance formatter and the dispatchers. The constructor,
 * reached directly or through create, only keeps the providers. get resolves each provider and
 * passes the results to newInstance, which calls the view model constructor. The only state is the
 * five final provider fields.
 */
package io.braverel.safe.ui.safe.send_funds;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TokenRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;
import io.braverel.safe.utils.BalanceFormatter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AssetSelectionViewModel_Factory implements Factory<AssetSelectionViewModel> {
    /**
     * Set once by the constructor and read only in get, like the four fields after it.
     */
    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<SafeRepository> safeRepositoryProvider;

    private final Provider<SettingsHandler> settingsHandlerProvider;

    private final Provider<BalanceFormatter> balanceFormatterProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    public AssetSelectionViewModel_Factory(
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<BalanceFormatter> balanceFormatterProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.safeRepositoryProvider = safeRepositoryProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.balanceFormatterProvider = balanceFormatterProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public AssetSelectionViewModel get() {
        // The order starts with the token repository, matching the view model constructor, and
        // each call builds a fresh view model.
        return newInstance(tokenRepositoryProvider.get(), safeRepositoryProvider.get(), settingsHandlerProvider.get(), balanceFormatterProvider.get(), appDispatchersProvider.get());
    }

    /**
     * Wraps the constructor without validation, so null providers fail only when get runs.
     */
    public static AssetSelectionViewModel_Factory create(
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<BalanceFormatter> balanceFormatterProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        return new AssetSelectionViewModel_Factory(tokenRepositoryProvider, safeRepositoryProvider, settingsHandlerProvider, balanceFormatterProvider, appDispatchersProvider);
    }

    /**
     * Lets a caller holding the five dependencies build the view model without providers, passing
     * them unchanged in the same order.
     */
    public static AssetSelectionViewModel newInstance(TokenRepository tokenRepository,
                                                      SafeRepository safeRepository, SettingsHandler settingsHandler,
                                                      BalanceFormatter balanceFormatter, AppDispatchers appDispatchers) {
        return new AssetSelectionViewModel(tokenRepository, safeRepository, settingsHandler, balanceFormatter, appDispatchers);
    }
}
