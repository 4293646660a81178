/*
 * Wraps an Android WorkManager in a WorkRepository: get() fetches the WorkManager from its
 * provider and passes it to the module's providesWorkRepository, and the static helper throws
 * NullPointerException on a null return. Neither the WorkManager nor the repository is held
 * between calls.
 */
package io.braverel.safe.di.modules;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.workers.WorkRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesWorkRepositoryFactory implements Factory<WorkRepository> {
    private final RepositoryModule module;

    private final Provider<WorkManager> workManagerProvider;

    public RepositoryModule_ProvidesWorkRepositoryFactory(RepositoryModule module,
            Provider<WorkManager> workManagerProvider) {
        this.module = module;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public WorkRepository get() {
        // The WorkManager is requested on every call, so whether the same one is reused depends on
        // how its provider is bound.
        return providesWorkRepository(module, workManagerProvider.get());
    }

    public static RepositoryModule_ProvidesWorkRepositoryFactory create(RepositoryModule module,
            Provider<WorkManager> workManagerProvider) {
        return new RepositoryModule_ProvidesWorkRepositoryFactory(module, workManagerProvider);
    }

    public static WorkRepository providesWorkRepository(RepositoryModule instance,
            WorkManager workManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesWorkRepository(workManager));
    }
}
