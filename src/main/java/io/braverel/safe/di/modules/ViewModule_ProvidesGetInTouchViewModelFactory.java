/*
 * Gives out GetInTouchViewModel values: get() takes a ViewModelProvider from providerProvider and
 * the static providesGetInTouchViewModel passes it to the stored ViewModule, then throws if the
 * module returned null.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.app.GetInTouchViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesGetInTouchViewModelFactory implements Factory<GetInTouchViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesGetInTouchViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    // The module reference is fixed for the factory's lifetime; every get() uses this same
    // ViewModule.
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetInTouchViewModel get() {
    return providesGetInTouchViewModel(module, providerProvider.get());
  }

  /**
   * Alternative to the constructor with identical behaviour.
   */
  public static ViewModule_ProvidesGetInTouchViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesGetInTouchViewModelFactory(module, providerProvider);
  }

  public static GetInTouchViewModel providesGetInTouchViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // The null check happens after the module call, not before it.
    return Preconditions.checkNotNullFromProvides(instance.providesGetInTouchViewModel(provider));
  }
}
