/*
 * Makes OwnerDetailsViewModel available through Dagger by passing a ViewModelProvider from
 * providerProvider, together with the held ViewModule, to providesOwnerDetailsViewModel. The
 * factory performs no caching, so repeated get() calls repeat both lookups.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.details.OwnerDetailsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerDetailsViewModelFactory implements Factory<OwnerDetailsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerDetailsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerDetailsViewModel get() {
    // The Provider lookup happens first, then the static helper runs the module method.
    return providesOwnerDetailsViewModel(module, providerProvider.get());
  }

  /**
   * Static shortcut that just calls the constructor.
   */
  public static ViewModule_ProvidesOwnerDetailsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesOwnerDetailsViewModelFactory(module, providerProvider);
  }

  public static OwnerDetailsViewModel providesOwnerDetailsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerDetailsViewModel(provider));
  }
}
