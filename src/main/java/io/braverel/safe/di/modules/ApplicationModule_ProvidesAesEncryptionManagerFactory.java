/*
 * Supplies AesEncryptionManager instances by passing a PreferencesManager and a KeyStorage from
 * their providers into the module's providesAesEncryptionManager method. The factory keeps no
 * instance of its own, so each get() fetches both dependencies again and calls the module method
 * anew. create and the constructor only store the module and the two providers.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;
import pm.braverel.svalinn.security.KeyStorage;
import pm.braverel.svalinn.security.impls.AesEncryptionManager;

public final class ApplicationModule_ProvidesAesEncryptionManagerFactory implements Factory<AesEncryptionManager> {
  private final ApplicationModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  public ApplicationModule_ProvidesAesEncryptionManagerFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public AesEncryptionManager get() {
    // Provider values are fetched in parameter order and passed straight to the static method
    // below.
    return providesAesEncryptionManager(module, preferencesManagerProvider.get(), keyStorageProvider.get());
  }

  public static ApplicationModule_ProvidesAesEncryptionManagerFactory create(
      ApplicationModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new ApplicationModule_ProvidesAesEncryptionManagerFactory(module, preferencesManagerProvider, keyStorageProvider);
  }

  public static AesEncryptionManager providesAesEncryptionManager(ApplicationModule instance,
      PreferencesManager preferencesManager, KeyStorage keyStorage) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAesEncryptionManager(preferencesManager, keyStorage));
  }
}
