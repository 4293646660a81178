/*
 * Supplies the Moshi instance from ApplicationModule.providesMoshi, which takes no inputs. Moshi
 * is a dependency of the GatewayApi and NotificationServiceApi factories in this package.
 */
package io.braverel.safe.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static ApplicationModule_ProvidesMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(ApplicationModule module) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesMoshi());
  }
}
