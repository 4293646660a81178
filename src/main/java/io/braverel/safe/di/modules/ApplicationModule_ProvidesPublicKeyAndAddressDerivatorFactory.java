/*
 * Obtains a PublicKeyAndAddressDerivator from ApplicationModule, which takes no graph
 * dependencies, so the factory carries only the module instance.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.utils.PublicKeyAndAddressDerivator;

public final class ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory implements Factory<PublicKeyAndAddressDerivator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublicKeyAndAddressDerivator get() {
    // Each call invokes the module method again, because this factory caches nothing.
    return providesPublicKeyAndAddressDerivator(module);
  }

  public static ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesPublicKeyAndAddressDerivatorFactory(module);
  }

  public static PublicKeyAndAddressDerivator providesPublicKeyAndAddressDerivator(
      ApplicationModule instance) {
    // Dagger's check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPublicKeyAndAddressDerivator());
  }
}
