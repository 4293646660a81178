/*
 * Supplies HeimdallEncryptionManager by handing a PreferencesManager, a KeyStorage and a Context
 * from their providers to the module's providesEncryptionManager. get() fetches the three values
 * in that order and passes them to the static method, which forwards to the module method. No
 * instance is held here, so each get() repeats the provider calls and builds the result through
 * the module again.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.security.HeimdallEncryptionManager;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;
import pm.braverel.svalinn.security.KeyStorage;

public final class ApplicationModule_ProvidesEncryptionManagerFactory implements Factory<HeimdallEncryptionManager> {
  private final ApplicationModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesEncryptionManagerFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.keyStorageProvider = keyStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeimdallEncryptionManager get() {
    // Fetch order matches the parameter order of the static method and of the module method it
    // calls.
    return providesEncryptionManager(module, preferencesManagerProvider.get(), keyStorageProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvidesEncryptionManagerFactory create(
      ApplicationModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesEncryptionManagerFactory(module, preferencesManagerProvider, keyStorageProvider, contextProvider);
  }

  public static HeimdallEncryptionManager providesEncryptionManager(ApplicationModule instance,
      PreferencesManager preferencesManager, KeyStorage keyStorage, Context context) {
    // A null returned by the module method is turned into a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEncryptionManager(preferencesManager, keyStorage, context));
  }
}
