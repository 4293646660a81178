/*
 * Produces KeystoneSignViewModel objects from four providers: the credentials repository, the QR
 * code generator, the app dispatchers and the Keystone SDK. get reads each provider once, in that
 * order, and passes the results to newInstance, which calls the view model's constructor. The
 * constructor and the static create method only store the providers, so no dependency is resolved
 * until get runs.
 */
package io.braverel.safe.ui.settings.owner.keystone;

import com.keystone.sdk.KeystoneSDK;

import dagger.internal.Factory;

import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.safe.ui.base.AppDispatchers;

import javax.inject.Provider;

import pm.braverel.svalinn.common.utils.QrCodeGenerator;

public final class KeystoneSignViewModel_Factory implements Factory<KeystoneSignViewModel> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The SDK comes last in the constructor order, matching the final parameter of newInstance.
   */
  private final Provider<KeystoneSDK> sdkProvider;

  public KeystoneSignViewModel_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<KeystoneSDK> sdkProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public KeystoneSignViewModel get() {
    // If any provider throws, the later ones are not called and no view model is built.
    return newInstance(credentialsRepositoryProvider.get(), qrCodeGeneratorProvider.get(), appDispatchersProvider.get(), sdkProvider.get());
  }

  public static KeystoneSignViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<KeystoneSDK> sdkProvider) {
    return new KeystoneSignViewModel_Factory(credentialsRepositoryProvider, qrCodeGeneratorProvider, appDispatchersProvider, sdkProvider);
  }

  /**
   * Works without providers, for callers that already hold all four dependencies.
   */
  public static KeystoneSignViewModel newInstance(
      CredentialsRepository credentialsRepository, QrCodeGenerator qrCodeGenerator,
      AppDispatchers appDispatchers, KeystoneSDK keystoneSdk) {
    return new KeystoneSignViewModel(credentialsRepository, qrCodeGenerator, appDispatchers, keystoneSdk);
  }
}
