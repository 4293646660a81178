/*
 * Hands out the module's logging interceptor: get() delegates to the static
 * providesLoggingInterceptor, which calls the module method with no inputs and fails with
 * NullPointerException if it returns null.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InterceptorsModule_ProvidesLoggingInterceptorFactory implements Factory<Interceptor> {
    private final InterceptorsModule module;

    public InterceptorsModule_ProvidesLoggingInterceptorFactory(InterceptorsModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return providesLoggingInterceptor(module);
    }

    public static InterceptorsModule_ProvidesLoggingInterceptorFactory create(InterceptorsModule module) {
        return new InterceptorsModule_ProvidesLoggingInterceptorFactory(module);
    }

    // Nothing is cached here, so every call reaches the module method again.
    public static Interceptor providesLoggingInterceptor(InterceptorsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
    }
}
