/*
 * Supplies an EnsInputViewModel by passing a ViewModelProvider from providerProvider, along with
 * the stored ViewModule, into ViewModule.providesEnsInputViewModel. Results are not retained, so
 * repeat get() calls go back to the module.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.dialogs.EnsInputViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesEnsInputViewModelFactory implements Factory<EnsInputViewModel> {
  private final ViewModule module;

  /**
   * Looked up lazily inside get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesEnsInputViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EnsInputViewModel get() {
    return providesEnsInputViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesEnsInputViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesEnsInputViewModelFactory(module, providerProvider);
  }

  /**
   * Callable without a factory instance when both arguments are already at hand; a null module
   * result throws NullPointerException.
   */
  public static EnsInputViewModel providesEnsInputViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnsInputViewModel(provider));
  }
}
