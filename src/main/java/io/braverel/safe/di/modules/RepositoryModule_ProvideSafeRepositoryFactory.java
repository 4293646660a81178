/*
 * Assembles a SafeRepository out of a SafeDao, a PreferencesManager and a GatewayApi. get() reads
 * each provider once per call, in that order, and feeds the values to the module's
 * provideSafeRepository; the static method adds a null check that throws NullPointerException when
 * the module returns null.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;
import io.braverel.data.db.daos.SafeDao;
import io.braverel.data.repositories.SafeRepository;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvideSafeRepositoryFactory implements Factory<SafeRepository> {
    private final RepositoryModule module;

    private final Provider<SafeDao> safeDaoProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<GatewayApi> gatewayApiProvider;

    // The three providers must be passed in the same order as the module method's parameters; they
    // are stored without being called, so no dependency is created until get() runs.
    public RepositoryModule_ProvideSafeRepositoryFactory(RepositoryModule module,
            Provider<SafeDao> safeDaoProvider, Provider<PreferencesManager> preferencesManagerProvider,
            Provider<GatewayApi> gatewayApiProvider) {
        this.module = module;
        this.safeDaoProvider = safeDaoProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.gatewayApiProvider = gatewayApiProvider;
    }

    @Override
    public SafeRepository get() {
        return provideSafeRepository(module, safeDaoProvider.get(), preferencesManagerProvider.get(), gatewayApiProvider.get());
    }

    public static RepositoryModule_ProvideSafeRepositoryFactory create(RepositoryModule module,
            Provider<SafeDao> safeDaoProvider, Provider<PreferencesManager> preferencesManagerProvider,
            Provider<GatewayApi> gatewayApiProvider) {
        return new RepositoryModule_ProvideSafeRepositoryFactory(module, safeDaoProvider, preferencesManagerProvider, gatewayApiProvider);
    }

    // Callers that already hold the three dependencies can use this directly and skip the
    // providers.
    public static SafeRepository provideSafeRepository(RepositoryModule instance, SafeDao safeDao,
            PreferencesManager preferencesManager, GatewayApi gatewayApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideSafeRepository(safeDao, preferencesManager, gatewayApi));
    }
}
