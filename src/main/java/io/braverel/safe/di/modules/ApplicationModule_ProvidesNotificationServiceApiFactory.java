/*
 * Supplies a NotificationServiceApi by passing Moshi and an OkHttpClient, both from injected
 * providers, to ApplicationModule.providesNotificationServiceApi. This mirrors the GatewayApi
 * factory's inputs, and the result becomes one of the inputs of the NotificationRepository
 * factory.
 */
package io.braverel.safe.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.notifications.NotificationServiceApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesNotificationServiceApiFactory implements Factory<NotificationServiceApi> {
  private final ApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvidesNotificationServiceApiFactory(ApplicationModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NotificationServiceApi get() {
    // Moshi is fetched before the client on each get(). A failure in either provider surfaces
    // before the module is called.
    return providesNotificationServiceApi(module, moshiProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationServiceApiFactory create(
      ApplicationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvidesNotificationServiceApiFactory(module, moshiProvider, clientProvider);
  }

  public static NotificationServiceApi providesNotificationServiceApi(ApplicationModule module,
      Moshi moshi, OkHttpClient client) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationServiceApi(moshi, client));
  }
}
