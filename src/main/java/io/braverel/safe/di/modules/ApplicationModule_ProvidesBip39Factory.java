/*
 * Supplies Bip39 by handing the WordListProvider taken from its provider to the module's
 * providesBip39. Each get() fetches that dependency again and calls the module method, with no
 * caching in this class.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.braverel.mnemonic.Bip39;
import pm.braverel.mnemonic.wordlists.WordListProvider;

public final class ApplicationModule_ProvidesBip39Factory implements Factory<Bip39> {
  private final ApplicationModule module;

  private final Provider<WordListProvider> wordListProvider;

  public ApplicationModule_ProvidesBip39Factory(ApplicationModule module,
      Provider<WordListProvider> wordListProvider) {
    this.module = module;
    this.wordListProvider = wordListProvider;
  }

  @Override
  public Bip39 get() {
    return providesBip39(module, wordListProvider.get());
  }

  public static ApplicationModule_ProvidesBip39Factory create(ApplicationModule module,
      Provider<WordListProvider> wordListProvider) {
    return new ApplicationModule_ProvidesBip39Factory(module, wordListProvider);
  }

  public static Bip39 providesBip39(ApplicationModule instance, WordListProvider wordListProvider) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesBip39(wordListProvider));
  }
}
