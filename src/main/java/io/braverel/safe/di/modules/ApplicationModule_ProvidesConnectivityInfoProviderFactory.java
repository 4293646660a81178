/*
 * Supplies ConnectivityInfoProvider by passing a ConnectivityManager from its provider into the
 * module's providesConnectivityInfoProvider. get() goes through the static method, which callers
 * may also use with a ConnectivityManager they already hold. Nothing is kept between calls, so
 * each get() asks the provider and the module again.
 */
package io.braverel.safe.di.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.helpers.ConnectivityInfoProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConnectivityInfoProviderFactory implements Factory<ConnectivityInfoProvider> {
  private final ApplicationModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ApplicationModule_ProvidesConnectivityInfoProviderFactory(ApplicationModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityInfoProvider get() {
    return providesConnectivityInfoProvider(module, connectivityManagerProvider.get());
  }

  public static ApplicationModule_ProvidesConnectivityInfoProviderFactory create(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ApplicationModule_ProvidesConnectivityInfoProviderFactory(module, connectivityManagerProvider);
  }

  public static ConnectivityInfoProvider providesConnectivityInfoProvider(
      ApplicationModule instance, ConnectivityManager connectivityManager) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityInfoProvider(connectivityManager));
  }
}
