/*
 * Supplies BiometricPasscodeManager instances built by the module from a PreferencesManager, a
 * KeyStorage and a Context. get() pulls one value from each of the three providers and passes them
 * to the static providesBiometricPasscodeManager, which forwards to the module method. Nothing is
 * cached, so each get() repeats all three provider calls and the module call.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.security.BiometricPasscodeManager;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;
import pm.braverel.svalinn.security.KeyStorage;

public final class ApplicationModule_ProvidesBiometricPasscodeManagerFactory implements Factory<BiometricPasscodeManager> {
  private final ApplicationModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesBiometricPasscodeManagerFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.keyStorageProvider = keyStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricPasscodeManager get() {
    // Values are fetched left to right (preferences, key storage, context), matching the parameter
    // order of the static method and of the module method it calls.
    return providesBiometricPasscodeManager(module, preferencesManagerProvider.get(), keyStorageProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvidesBiometricPasscodeManagerFactory create(
      ApplicationModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KeyStorage> keyStorageProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesBiometricPasscodeManagerFactory(module, preferencesManagerProvider, keyStorageProvider, contextProvider);
  }

  public static BiometricPasscodeManager providesBiometricPasscodeManager(ApplicationModule instance,
      PreferencesManager preferencesManager, KeyStorage keyStorage, Context context) {
    // A null returned by the module method is turned into a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricPasscodeManager(preferencesManager, keyStorage, context));
  }
}
