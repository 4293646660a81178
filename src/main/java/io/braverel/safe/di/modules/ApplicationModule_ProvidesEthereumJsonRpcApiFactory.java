/*
 * Supplies RetrofitEthereumRpcApi by passing a Moshi instance and an OkHttpClient from their
 * providers into the module's providesEthereumJsonRpcApi. get() fetches both and routes through
 * the static method, which callers may also use with objects they already hold. Each call repeats
 * the provider calls and the module call, since nothing is stored here.
 */
package io.braverel.safe.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi;

public final class ApplicationModule_ProvidesEthereumJsonRpcApiFactory implements Factory<RetrofitEthereumRpcApi> {
  private final ApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvidesEthereumJsonRpcApiFactory(ApplicationModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitEthereumRpcApi get() {
    return providesEthereumJsonRpcApi(module, moshiProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvidesEthereumJsonRpcApiFactory create(
      ApplicationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvidesEthereumJsonRpcApiFactory(module, moshiProvider, clientProvider);
  }

  public static RetrofitEthereumRpcApi providesEthereumJsonRpcApi(ApplicationModule instance,
      Moshi moshi, OkHttpClient client) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEthereumJsonRpcApi(moshi, client));
  }
}
