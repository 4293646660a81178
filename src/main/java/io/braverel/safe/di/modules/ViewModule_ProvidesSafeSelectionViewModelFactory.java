/*
 * Wraps ViewModule.providesSafeSelectionViewModel as an injectable factory for
 * SafeSelectionViewModel. The factory keeps the module and a Provider of ViewModelProvider and
 * caches nothing, so every get() asks the Provider for a ViewModelProvider and runs the module
 * method again.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSafeSelectionViewModelFactory implements Factory<SafeSelectionViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSafeSelectionViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Delegates to the static helper, so injection through this instance and direct static calls run
   * the same code.
   */
  @Override
  public SafeSelectionViewModel get() {
    return providesSafeSelectionViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSafeSelectionViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSafeSelectionViewModelFactory(module, providerProvider);
  }

  public static SafeSelectionViewModel providesSafeSelectionViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSafeSelectionViewModel(provider));
  }
}
