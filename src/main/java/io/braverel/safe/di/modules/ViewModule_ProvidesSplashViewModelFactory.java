/*
 * Creates SplashViewModel for injection via ViewModule.providesSplashViewModel. The module and
 * Provider passed in are kept as final fields and used on every get(), which resolves the provider
 * and null-checks what the module returns.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.splash.SplashViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSplashViewModelFactory implements Factory<SplashViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSplashViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Returns a fresh result of the module method on each call rather than a stored instance.
   */
  @Override
  public SplashViewModel get() {
    return providesSplashViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSplashViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSplashViewModelFactory(module, providerProvider);
  }

  public static SplashViewModel providesSplashViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashViewModel(provider));
  }
}
