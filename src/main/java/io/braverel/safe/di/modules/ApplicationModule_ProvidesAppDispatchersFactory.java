/*
 * Supplies AppDispatchers by calling the module's providesAppDispatchers, which takes no
 * dependencies. get() delegates to the static method, and each call reaches the module again since
 * nothing is cached here.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.base.AppDispatchers;

public final class ApplicationModule_ProvidesAppDispatchersFactory implements Factory<AppDispatchers> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAppDispatchersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppDispatchers get() {
    return providesAppDispatchers(module);
  }

  public static ApplicationModule_ProvidesAppDispatchersFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAppDispatchersFactory(module);
  }

  public static AppDispatchers providesAppDispatchers(ApplicationModule instance) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDispatchers());
  }
}
