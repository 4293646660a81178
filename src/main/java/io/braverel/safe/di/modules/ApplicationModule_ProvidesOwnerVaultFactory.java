/*
 * Supplies an OwnerCredentialsRepository to Dagger by passing an AesEncryptionManager and a
 * PreferencesManager, each taken from its own Provider, to ApplicationModule.providesOwnerVault.
 * The get() method and the static helper share one body, so a check added in the helper applies to
 * both paths.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.OwnerCredentialsRepository;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;
import pm.braverel.svalinn.security.impls.AesEncryptionManager;

public final class ApplicationModule_ProvidesOwnerVaultFactory implements Factory<OwnerCredentialsRepository> {
  private final ApplicationModule module;

  /**
   * Held as a Provider, so the encryption manager is resolved only when a repository is requested,
   * not when the factory is built.
   */
  private final Provider<AesEncryptionManager> encryptionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ApplicationModule_ProvidesOwnerVaultFactory(ApplicationModule module,
      Provider<AesEncryptionManager> encryptionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OwnerCredentialsRepository get() {
    // Both providers are asked on every call and nothing is cached here, so each get() calls the
    // module method again.
    return providesOwnerVault(module, encryptionManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static ApplicationModule_ProvidesOwnerVaultFactory create(ApplicationModule module,
      Provider<AesEncryptionManager> encryptionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ApplicationModule_ProvidesOwnerVaultFactory(module, encryptionManagerProvider, preferencesManagerProvider);
  }

  public static OwnerCredentialsRepository providesOwnerVault(ApplicationModule instance,
      AesEncryptionManager encryptionManager, PreferencesManager preferencesManager) {
    // If the module method returns null, Dagger's check throws a NullPointerException instead of
    // letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerVault(encryptionManager, preferencesManager));
  }
}
