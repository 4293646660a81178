/*
 * Supplies FirebaseRemoteConfig by calling ApplicationModule.providesFirebaseRemoteConfig, which
 * takes no inputs. get() and the static provide helper both go through the module instance given
 * to the constructor or to create().
 */
package io.braverel.safe.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static ApplicationModule_ProvidesFirebaseRemoteConfigFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(ApplicationModule module) {
    // A null result from the module is turned into a NullPointerException here and never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseRemoteConfig());
  }
}
