/*
 * Supplies a KeystoneSDK instance by calling ApplicationModule.providesKeystoneSDK, which takes no
 * inputs. get() forwards to the static helper, which rejects a null result.
 */
package io.braverel.safe.di.modules;

import com.keystone.sdk.KeystoneSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesKeystoneSDKFactory implements Factory<KeystoneSDK> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesKeystoneSDKFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public KeystoneSDK get() {
    return providesKeystoneSDK(module);
  }

  public static ApplicationModule_ProvidesKeystoneSDKFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesKeystoneSDKFactory(module);
  }

  public static KeystoneSDK providesKeystoneSDK(ApplicationModule module) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(module.providesKeystoneSDK());
  }
}
