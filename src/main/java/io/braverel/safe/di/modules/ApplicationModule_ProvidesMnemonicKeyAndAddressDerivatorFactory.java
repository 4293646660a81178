/*
 * Supplies a MnemonicKeyAndAddressDerivator by passing a Bip39 instance from an injected provider
 * to ApplicationModule.providesMnemonicKeyAndAddressDerivator. get() resolves Bip39 and then calls
 * the static helper, which rejects a null result.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator;

import javax.inject.Provider;

import pm.braverel.mnemonic.Bip39;

public final class ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory implements Factory<MnemonicKeyAndAddressDerivator> {
  private final ApplicationModule module;

  /**
   * Supplies the Bip39 object the module needs. It is fetched on every get(), before the module
   * method runs.
   */
  private final Provider<Bip39> bip39Provider;

  public ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory(ApplicationModule module,
      Provider<Bip39> bip39Provider) {
    this.module = module;
    this.bip39Provider = bip39Provider;
  }

  @Override
  public MnemonicKeyAndAddressDerivator get() {
    return providesMnemonicKeyAndAddressDerivator(module, bip39Provider.get());
  }

  public static ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory create(
      ApplicationModule module, Provider<Bip39> bip39Provider) {
    return new ApplicationModule_ProvidesMnemonicKeyAndAddressDerivatorFactory(module, bip39Provider);
  }

  public static MnemonicKeyAndAddressDerivator providesMnemonicKeyAndAddressDerivator(
      ApplicationModule module, Bip39 bip39) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesMnemonicKeyAndAddressDerivator(bip39));
  }
}
