/*
 * Supplies an OkHttpClient by passing a base OkHttpClient and a list of interceptors, both from
 * injected providers, to ApplicationModule.providesInfuraOkHttpClient. Because its input includes
 * another OkHttpClient binding, that base client has to be resolvable before this one can be
 * built. How the interceptors are combined with the base client is decided inside the module
 * method.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesInfuraOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * This is the source of the base client handed to the module. It is resolved before the
   * interceptor list on each get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public ApplicationModule_ProvidesInfuraOkHttpClientFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesInfuraOkHttpClient(module, okHttpClientProvider.get(), interceptorsProvider.get());
  }

  public static ApplicationModule_ProvidesInfuraOkHttpClientFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new ApplicationModule_ProvidesInfuraOkHttpClientFactory(module, okHttpClientProvider, interceptorsProvider);
  }

  public static OkHttpClient providesInfuraOkHttpClient(ApplicationModule module,
      OkHttpClient okHttpClient, List<Interceptor> interceptors) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.providesInfuraOkHttpClient(okHttpClient, interceptors));
  }
}
