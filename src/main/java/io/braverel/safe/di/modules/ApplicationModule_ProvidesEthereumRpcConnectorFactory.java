/*
 * Builds an EthereumRpcConnector by passing a RetrofitEthereumRpcApi from an injected provider to
 * ApplicationModule.providesEthereumRpcConnector. get() resolves that dependency and then calls
 * the static helper. Callers that already hold the API object can call the helper directly, and
 * the result is null-checked either way.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.ethereum.rpc.EthereumRpcConnector;
import pm.braverel.ethereum.rpc.retrofit.RetrofitEthereumRpcApi;

public final class ApplicationModule_ProvidesEthereumRpcConnectorFactory implements Factory<EthereumRpcConnector> {
  private final ApplicationModule module;

  private final Provider<RetrofitEthereumRpcApi> retrofitEthereumRpcApiProvider;

  public ApplicationModule_ProvidesEthereumRpcConnectorFactory(ApplicationModule module,
      Provider<RetrofitEthereumRpcApi> retrofitEthereumRpcApiProvider) {
    this.module = module;
    this.retrofitEthereumRpcApiProvider = retrofitEthereumRpcApiProvider;
  }

  @Override
  public EthereumRpcConnector get() {
    // The provider is asked for its value on every call. This class keeps no instance of its own,
    // so any reuse depends on the provider or the module.
    return providesEthereumRpcConnector(module, retrofitEthereumRpcApiProvider.get());
  }

  public static ApplicationModule_ProvidesEthereumRpcConnectorFactory create(
      ApplicationModule module,
      Provider<RetrofitEthereumRpcApi> retrofitEthereumRpcApiProvider) {
    return new ApplicationModule_ProvidesEthereumRpcConnectorFactory(module, retrofitEthereumRpcApiProvider);
  }

  public static EthereumRpcConnector providesEthereumRpcConnector(ApplicationModule module,
      RetrofitEthereumRpcApi retrofitEthereumRpcApi) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(module.providesEthereumRpcConnector(retrofitEthereumRpcApi));
  }
}
