/*
 * Supplies an OkHttpClient built by ApplicationModule.providesOkHttpClient from an injected list
 * of interceptors. get() resolves the list and forwards it to the static helper, which null-checks
 * the module's return value.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public ApplicationModule_ProvidesOkHttpClientFactory(ApplicationModule module,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor list is requested from its provider on every call. This class holds no
    // client itself, so each get() asks the module again.
    return providesOkHttpClient(module, interceptorsProvider.get());
  }

  public static ApplicationModule_ProvidesOkHttpClientFactory create(ApplicationModule module,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new ApplicationModule_ProvidesOkHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient providesOkHttpClient(ApplicationModule module,
      List<Interceptor> interceptors) {
    // A null client from the module is rejected here with a NullPointerException. Applying the
    // interceptors is left to the module method.
    return Preconditions.checkNotNullFromProvides(module.providesOkHttpClient(interceptors));
  }
}
