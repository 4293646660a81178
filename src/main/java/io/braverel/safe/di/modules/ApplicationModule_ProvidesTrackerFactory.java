/*
 * Creates the Tracker for Dagger by passing an Android Context, obtained from its Provider, to
 * ApplicationModule.providesTracker. Every get() repeats both steps.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.Tracker;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesTrackerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // The Context is resolved here rather than in the constructor, so creating the factory needs
    // no Context.
    return providesTracker(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesTrackerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesTrackerFactory(module, contextProvider);
  }

  public static Tracker providesTracker(ApplicationModule instance, Context context) {
    // A null Tracker from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTracker(context));
  }
}
