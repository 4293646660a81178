/*
 * Creates a TokenRepository from a GatewayApi: get() fetches the API from its provider and passes
 * it to the module's providesTokenRepository, whose null result the static helper turns into a
 * NullPointerException.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;
import io.braverel.data.repositories.TokenRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesTokenRepositoryFactory implements Factory<TokenRepository> {
    private final RepositoryModule module;

    private final Provider<GatewayApi> gatewayApiProvider;

    public RepositoryModule_ProvidesTokenRepositoryFactory(RepositoryModule module,
            Provider<GatewayApi> gatewayApiProvider) {
        this.module = module;
        this.gatewayApiProvider = gatewayApiProvider;
    }

    @Override
    public TokenRepository get() {
        return providesTokenRepository(module, gatewayApiProvider.get());
    }

    public static RepositoryModule_ProvidesTokenRepositoryFactory create(RepositoryModule module,
            Provider<GatewayApi> gatewayApiProvider) {
        return new RepositoryModule_ProvidesTokenRepositoryFactory(module, gatewayApiProvider);
    }

    // The parameter is named api here but is the same GatewayApi the provider supplies; nothing is
    // cached, so each call reaches the module again.
    public static TokenRepository providesTokenRepository(RepositoryModule instance, GatewayApi api) {
        return Preconditions.checkNotNullFromProvides(instance.providesTokenRepository(api));
    }
}
