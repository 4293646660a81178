/*
 * Exposes the module's UnstoppableRepository: get() forwards to the static
 * providesUnstoppableRepository, which calls the module method with no inputs and throws
 * NullPointerException if it returns null. No result is cached, so the module method runs on each
 * get().
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.UnstoppableRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesUnstoppableRepositoryFactory implements Factory<UnstoppableRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvidesUnstoppableRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public UnstoppableRepository get() {
        return providesUnstoppableRepository(module);
    }

    public static RepositoryModule_ProvidesUnstoppableRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesUnstoppableRepositoryFactory(module);
    }

    // Needs only the module instance, so it can be called without creating a factory.
    public static UnstoppableRepository providesUnstoppableRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesUnstoppableRepository());
    }
}
