/*
 * Builds UpdatesViewModel instances through ViewModule. get() fetches a ViewModelProvider from the
 * held provider and passes it to the static helper. The helper calls the module's
 * providesUpdatesViewModel and checks for null. Nothing is stored between calls, so each get()
 * repeats the lookup and the module call.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.updates.UpdatesViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesUpdatesViewModelFactory implements Factory<UpdatesViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesUpdatesViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UpdatesViewModel get() {
    // The lookup is deferred to this point so the factory can exist before its ViewModelProvider
    // source is ready.
    return providesUpdatesViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesUpdatesViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesUpdatesViewModelFactory(module, providerProvider);
  }

  public static UpdatesViewModel providesUpdatesViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatesViewModel(provider));
  }
}
