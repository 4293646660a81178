/*
 * Supplies a List<Interceptor> by asking the map provider for an Integer-keyed interceptor map on
 * every get() and handing that map to the module's providesInterceptorsList, then rejecting a null
 * result. The factory holds no cached list, so each get() builds a fresh map and list unless the
 * wrapping provider scopes it.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InterceptorsModule_ProvidesInterceptorsListFactory implements Factory<List<Interceptor>> {
    private final InterceptorsModule module;

    private final Provider<Map<Integer, Interceptor>> interceptorMapProvider;

    public InterceptorsModule_ProvidesInterceptorsListFactory(InterceptorsModule module,
            Provider<Map<Integer, Interceptor>> interceptorMapProvider) {
        this.module = module;
        this.interceptorMapProvider = interceptorMapProvider;
    }

    @Override
    public List<Interceptor> get() {
        return providesInterceptorsList(module, interceptorMapProvider.get());
    }

    public static InterceptorsModule_ProvidesInterceptorsListFactory create(InterceptorsModule module,
            Provider<Map<Integer, Interceptor>> interceptorMapProvider) {
        return new InterceptorsModule_ProvidesInterceptorsListFactory(module, interceptorMapProvider);
    }

    // Static entry point that needs no factory instance; checkNotNullFromProvides throws
    // NullPointerException when the module method returns null.
    public static List<Interceptor> providesInterceptorsList(InterceptorsModule instance,
            Map<Integer, Interceptor> interceptorMap) {
        return Preconditions.checkNotNullFromProvides(instance.providesInterceptorsList(interceptorMap));
    }
}
