/*
 * Exposes ApplicationModule.providesQrCodeGenerator to Dagger as a Factory that needs nothing
 * beyond the module itself.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pm.braverel.svalinn.common.utils.QrCodeGenerator;

public final class ApplicationModule_ProvidesQrCodeGeneratorFactory implements Factory<QrCodeGenerator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesQrCodeGeneratorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QrCodeGenerator get() {
    return providesQrCodeGenerator(module);
  }

  public static ApplicationModule_ProvidesQrCodeGeneratorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesQrCodeGeneratorFactory(module);
  }

  public static QrCodeGenerator providesQrCodeGenerator(ApplicationModule instance) {
    // The static form lets a caller that holds a module get the same null-checked QrCodeGenerator
    // without creating a factory object.
    return Preconditions.checkNotNullFromProvides(instance.providesQrCodeGenerator());
  }
}
