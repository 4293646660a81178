/*
 * Provides an OwnerSeedPhraseViewModel, although the module method it calls is
 * providesImportOwnerKeyViewModel; the bound type is the Factory parameter, not that method name.
 * get() draws a ViewModelProvider from providerProvider and forwards it with the ViewModule.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.OwnerSeedPhraseViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesImportOwnerKeyViewModelFactory implements Factory<OwnerSeedPhraseViewModel> {
  private final ViewModule module;

  /**
   * Read once per get() call.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesImportOwnerKeyViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerSeedPhraseViewModel get() {
    return providesImportOwnerKeyViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesImportOwnerKeyViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesImportOwnerKeyViewModelFactory(module, providerProvider);
  }

  public static OwnerSeedPhraseViewModel providesImportOwnerKeyViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Returns the module's OwnerSeedPhraseViewModel unchanged unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImportOwnerKeyViewModel(provider));
  }
}
