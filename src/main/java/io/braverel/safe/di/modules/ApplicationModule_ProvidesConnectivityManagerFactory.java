/*
 * Supplies ConnectivityManager by handing a Context from its provider to the module's
 * providesConnectivityManager. get() routes through the static method. Each call fetches the
 * Context and runs the module method again, with no instance held here.
 */
package io.braverel.safe.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesConnectivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesConnectivityManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager providesConnectivityManager(ApplicationModule instance,
      Context context) {
    // A null from the module method, for whatever reason it produced one, becomes a
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(context));
  }
}
