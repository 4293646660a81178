/*
 * Creates OwnerGenerateViewModel instances from a Bip39 provider and a
 * MnemonicKeyAndAddressDerivator provider. get takes one value from each provider, Bip39 first,
 * and passes both to newInstance, which calls the view model's constructor. create is a static
 * shortcut for the constructor, and it only stores the providers.
 */
package io.braverel.safe.ui.settings.owner.intro;

import dagger.internal.Factory;

import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator;

import javax.inject.Provider;

import pm.braverel.mnemonic.Bip39;

public final class OwnerGenerateViewModel_Factory implements Factory<OwnerGenerateViewModel> {
  private final Provider<Bip39> bip39Provider;

  private final Provider<MnemonicKeyAndAddressDerivator> derivatorProvider;

  public OwnerGenerateViewModel_Factory(Provider<Bip39> bip39Provider,
      Provider<MnemonicKeyAndAddressDerivator> derivatorProvider) {
    this.bip39Provider = bip39Provider;
    this.derivatorProvider = derivatorProvider;
  }

  @Override
  public OwnerGenerateViewModel get() {
    // Each call builds a new view model. Whether the Bip39 and derivator objects are shared
    // between view models depends only on what their providers return.
    return newInstance(bip39Provider.get(), derivatorProvider.get());
  }

  public static OwnerGenerateViewModel_Factory create(Provider<Bip39> bip39Provider,
      Provider<MnemonicKeyAndAddressDerivator> derivatorProvider) {
    return new OwnerGenerateViewModel_Factory(bip39Provider, derivatorProvider);
  }

  public static OwnerGenerateViewModel newInstance(Bip39 bip39,
      MnemonicKeyAndAddressDerivator derivator) {
    return new OwnerGenerateViewModel(bip39, derivator);
  }
}
