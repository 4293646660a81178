/*
 * Creates a CoinsAdapter from a CoinsViewModel: get() pulls the view model from viewModelProvider
 * and hands it to ViewModule.providesCoinsAdapter, rejecting null. The view model is resolved
 * first, so a failure there stops the adapter from being built.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.assets.coins.CoinsAdapter;
import io.braverel.safe.ui.assets.coins.CoinsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesCoinsAdapterFactory implements Factory<CoinsAdapter> {
  private final ViewModule module;

  /**
   * Consulted on every get(); no view model is held between calls.
   */
  private final Provider<CoinsViewModel> viewModelProvider;

  public ViewModule_ProvidesCoinsAdapterFactory(ViewModule module,
      Provider<CoinsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoinsAdapter get() {
    return providesCoinsAdapter(module, viewModelProvider.get());
  }

  public static ViewModule_ProvidesCoinsAdapterFactory create(ViewModule module,
      Provider<CoinsViewModel> viewModelProvider) {
    return new ViewModule_ProvidesCoinsAdapterFactory(module, viewModelProvider);
  }

  public static CoinsAdapter providesCoinsAdapter(ViewModule instance,
      CoinsViewModel viewModel) {
    // Throws NullPointerException if the module returns no adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesCoinsAdapter(viewModel));
  }
}
