/*
 * Provides SafeSettingsViewModel through ViewModule.providesSafeSettingsViewModel. get() resolves
 * the ViewModelProvider dependency at call time and passes both the module and the provider to the
 * static method, which checks the result.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.safe.SafeSettingsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSafeSettingsViewModelFactory implements Factory<SafeSettingsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSafeSettingsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call yields whatever the module returns for a freshly obtained ViewModelProvider.
   */
  @Override
  public SafeSettingsViewModel get() {
    return providesSafeSettingsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSafeSettingsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSafeSettingsViewModelFactory(module, providerProvider);
  }

  /**
   * Can be called without a factory instance; the result must be non-null or a
   * NullPointerException is thrown.
   */
  public static SafeSettingsViewModel providesSafeSettingsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSafeSettingsViewModel(provider));
  }
}
