/*
 * Supplies the Context held by the module through its providesContext method. Each get() calls the
 * module again through the static method, and nothing is cached in this class.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ApplicationModule instance) {
    // A null Context from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
