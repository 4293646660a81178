/*
 * Supplies BalanceFormatter through the module's dependency-free providesBalanceFormatter. get()
 * delegates to the static method, so every call runs the module method again; this class holds
 * only the module.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.utils.BalanceFormatter;

public final class ApplicationModule_ProvidesBalanceFormatterFactory implements Factory<BalanceFormatter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesBalanceFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BalanceFormatter get() {
    return providesBalanceFormatter(module);
  }

  public static ApplicationModule_ProvidesBalanceFormatterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBalanceFormatterFactory(module);
  }

  public static BalanceFormatter providesBalanceFormatter(ApplicationModule instance) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBalanceFormatter());
  }
}
