/*
 * Exposes ShareSafeViewModel as an injectable binding backed by
 * ViewModule.providesShareSafeViewModel. get() pulls the current ViewModelProvider from its
 * Provider and defers to the static method, which null-checks the module's result.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.share.ShareSafeViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesShareSafeViewModelFactory implements Factory<ShareSafeViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesShareSafeViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ShareSafeViewModel get() {
    return providesShareSafeViewModel(module, providerProvider.get());
  }

  /**
   * Same as calling the constructor; neither argument is checked here.
   */
  public static ViewModule_ProvidesShareSafeViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesShareSafeViewModelFactory(module, providerProvider);
  }

  /**
   * Being static, this lets the binding be satisfied without a factory instance; a null result
   * raises a NullPointerException.
   */
  public static ShareSafeViewModel providesShareSafeViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesShareSafeViewModel(provider));
  }
}
