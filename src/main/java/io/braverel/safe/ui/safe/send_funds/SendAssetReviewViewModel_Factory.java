/*
 * Creates SendAssetReviewViewModel objects for Dagger from five providers: the transaction, safe
 * and credentials repositories, the settings handler and the dispatchers. Construction, directly
 * or through create, only stores the providers. get resolves each provider and forwards the values
 * to newInstance, which calls the view model constructor. The five final provider fields are the
 * whole state and serve every get call.
 */
package io.braverel.safe.ui.safe.send_funds;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.SafeRepository;
import io.braverel.data.repositories.TransactionRepository;
import io.braverel.safe.ui.base.AppDispatchers;
import io.braverel.safe.ui.settings.app.SettingsHandler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendAssetReviewViewModel_Factory implements Factory<SendAssetReviewViewModel> {
    /**
     * Assigned once in the constructor and read only in get, as are the remaining provider fields.
     */
    private final Provider<TransactionRepository> transactionRepositoryProvider;

    private final Provider<SafeRepository> safeRepositoryProvider;

    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    private final Provider<SettingsHandler> settingsHandlerProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    public SendAssetReviewViewModel_Factory(
            Provider<TransactionRepository> transactionRepositoryProvider,
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<CredentialsRepository> credentialsRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        this.transactionRepositoryProvider = transactionRepositoryProvider;
        this.safeRepositoryProvider = safeRepositoryProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public SendAssetReviewViewModel get() {
        // Every call builds a separate view model, and an exception thrown by any provider
        // propagates before the constructor is reached. Because the five parameter types differ, a
        // misordered argument list would not compile.
        return newInstance(transactionRepositoryProvider.get(), safeRepositoryProvider.get(), credentialsRepositoryProvider.get(), settingsHandlerProvider.get(), appDispatchersProvider.get());
    }

    /**
     * Same effect as the constructor, with no null checks on the providers.
     */
    public static SendAssetReviewViewModel_Factory create(
            Provider<TransactionRepository> transactionRepositoryProvider,
            Provider<SafeRepository> safeRepositoryProvider,
            Provider<CredentialsRepository> credentialsRepositoryProvider,
            Provider<SettingsHandler> settingsHandlerProvider,
            Provider<AppDispatchers> appDispatchersProvider) {
        return new SendAssetReviewViewModel_Factory(transactionRepositoryProvider, safeRepositoryProvider, credentialsRepositoryProvider, settingsHandlerProvider, appDispatchersProvider);
    }

    /**
     * Builds the view model from dependencies the caller already holds, skipping the providers and
     * passing the dependencies unchanged and in order.
     */
    public static SendAssetReviewViewModel newInstance(TransactionRepository transactionRepository,
                                                       SafeRepository safeRepository, CredentialsRepository credentialsRepository,
                                                       SettingsHandler settingsHandler, AppDispatchers appDispatchers) {
        return new SendAssetReviewViewModel(transactionRepository, safeRepository, credentialsRepository, settingsHandler, appDispatchers);
    }
}
