/*
 * Serves OwnerEditNameViewModel: get() asks providerProvider for a ViewModelProvider, then
 * providesOwnerEditNameViewModel gives it to the stored ViewModule and checks the result is
 * non-null. The constructor and create() only record the two arguments.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.OwnerEditNameViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerEditNameViewModelFactory implements Factory<OwnerEditNameViewModel> {
  private final ViewModule module;

  /**
   * No ViewModelProvider is obtained at construction; the Provider is consulted inside get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerEditNameViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerEditNameViewModel get() {
    // Each call goes back to the module.
    return providesOwnerEditNameViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesOwnerEditNameViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesOwnerEditNameViewModelFactory(module, providerProvider);
  }

  public static OwnerEditNameViewModel providesOwnerEditNameViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerEditNameViewModel(provider));
  }
}
