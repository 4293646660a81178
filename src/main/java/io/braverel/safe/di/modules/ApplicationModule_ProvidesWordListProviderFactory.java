/*
 * Produces a WordListProvider for Dagger from an Android Context, which is resolved through its
 * Provider and passed to ApplicationModule.providesWordListProvider.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.mnemonic.wordlists.WordListProvider;

public final class ApplicationModule_ProvidesWordListProviderFactory implements Factory<WordListProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesWordListProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WordListProvider get() {
    // The Context is looked up on each call, and the module method runs each time.
    return providesWordListProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesWordListProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesWordListProviderFactory(module, contextProvider);
  }

  public static WordListProvider providesWordListProvider(ApplicationModule instance,
      Context context) {
    // If the module returns null, Dagger's check throws a NullPointerException rather than handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesWordListProvider(context));
  }
}
