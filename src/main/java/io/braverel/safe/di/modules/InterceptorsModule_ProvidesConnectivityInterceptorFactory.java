/*
 * Produces an OkHttp Interceptor for Dagger by passing a ConnectivityInfoProvider, resolved
 * through a javax.inject Provider, to InterceptorsModule.providesConnectivityInterceptor.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.helpers.ConnectivityInfoProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvidesConnectivityInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  /**
   * This is the javax.inject Provider that wraps the ConnectivityInfoProvider, not the
   * ConnectivityInfoProvider itself; get() unwraps it.
   */
  private final Provider<ConnectivityInfoProvider> connectivityInfoProvider;

  public InterceptorsModule_ProvidesConnectivityInterceptorFactory(InterceptorsModule module,
      Provider<ConnectivityInfoProvider> connectivityInfoProvider) {
    this.module = module;
    this.connectivityInfoProvider = connectivityInfoProvider;
  }

  @Override
  public Interceptor get() {
    // The connectivity dependency is resolved and the module method is called on every request,
    // because this factory caches nothing.
    return providesConnectivityInterceptor(module, connectivityInfoProvider.get());
  }

  public static InterceptorsModule_ProvidesConnectivityInterceptorFactory create(
      InterceptorsModule module, Provider<ConnectivityInfoProvider> connectivityInfoProvider) {
    return new InterceptorsModule_ProvidesConnectivityInterceptorFactory(module, connectivityInfoProvider);
  }

  public static Interceptor providesConnectivityInterceptor(InterceptorsModule instance,
      ConnectivityInfoProvider connectivityInfoProvider) {
    // A null Interceptor from the module raises a NullPointerException rather than being added to
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityInterceptor(connectivityInfoProvider));
  }
}
