/*
 * Exposes the Interceptor returned by InterceptorsModule.providesApiKeyInterceptor to Dagger. That
 * method takes no dependencies, so only the module is stored.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvidesApiKeyInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvidesApiKeyInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesApiKeyInterceptor(module);
  }

  public static InterceptorsModule_ProvidesApiKeyInterceptorFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvidesApiKeyInterceptorFactory(module);
  }

  public static Interceptor providesApiKeyInterceptor(InterceptorsModule instance) {
    // Each call invokes the module method, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiKeyInterceptor());
  }
}
