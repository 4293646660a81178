/*
 * Supplies a GatewayApi by passing a Moshi instance and an OkHttpClient, both from injected
 * providers, to ApplicationModule.providesGatewayApi. get() resolves both dependencies and
 * forwards them to the static helper, which rejects a null result.
 */
package io.braverel.safe.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.backend.GatewayApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesGatewayApiFactory implements Factory<GatewayApi> {
  private final ApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvidesGatewayApiFactory(ApplicationModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GatewayApi get() {
    // The providers are queried in argument order, Moshi first and then the client, on each get().
    // An exception thrown by either one propagates before the module method is reached.
    return providesGatewayApi(module, moshiProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvidesGatewayApiFactory create(ApplicationModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvidesGatewayApiFactory(module, moshiProvider, clientProvider);
  }

  public static GatewayApi providesGatewayApi(ApplicationModule module, Moshi moshi,
      OkHttpClient client) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesGatewayApi(moshi, client));
  }
}
