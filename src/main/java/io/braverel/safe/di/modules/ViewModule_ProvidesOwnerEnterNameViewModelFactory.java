/*
 * Delivers OwnerEnterNameViewModel instances: a ViewModelProvider drawn from providerProvider and
 * the held ViewModule meet in the static providesOwnerEnterNameViewModel, which forwards to the
 * module and null-checks its return. Both fields are final and set once.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.OwnerEnterNameViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerEnterNameViewModelFactory implements Factory<OwnerEnterNameViewModel> {
  private final ViewModule module;

  /**
   * Stored as a Provider so resolution waits until get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerEnterNameViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerEnterNameViewModel get() {
    // No memoisation here; two get() calls mean two module calls.
    return providesOwnerEnterNameViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesOwnerEnterNameViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesOwnerEnterNameViewModelFactory(module, providerProvider);
  }

  public static OwnerEnterNameViewModel providesOwnerEnterNameViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerEnterNameViewModel(provider));
  }
}
