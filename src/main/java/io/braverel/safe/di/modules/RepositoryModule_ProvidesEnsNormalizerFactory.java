/*
 * Exposes the module's EnsNormalizer: get() forwards to the static providesEnsNormalizer, which
 * calls the module method with no arguments and throws NullPointerException on a null result.
 * Nothing is cached, so each get() reaches the module again.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.EnsNormalizer;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesEnsNormalizerFactory implements Factory<EnsNormalizer> {
    // The only state kept; it is final and set once in the constructor.
    private final RepositoryModule module;

    public RepositoryModule_ProvidesEnsNormalizerFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public EnsNormalizer get() {
        return providesEnsNormalizer(module);
    }

    public static RepositoryModule_ProvidesEnsNormalizerFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesEnsNormalizerFactory(module);
    }

    public static EnsNormalizer providesEnsNormalizer(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesEnsNormalizer());
    }
}
