/*
 * Supplies SettingsViewModel to the graph by calling ViewModule.providesSettingsViewModel with a
 * ViewModelProvider obtained from the injected Provider. The factory stores its two arguments and
 * holds no further state.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.SettingsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSettingsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is memoized; whether callers share one view model depends on the module method and the
   * provider it receives.
   */
  @Override
  public SettingsViewModel get() {
    return providesSettingsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSettingsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSettingsViewModelFactory(module, providerProvider);
  }

  /**
   * Fails with a NullPointerException when the module yields null.
   */
  public static SettingsViewModel providesSettingsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsViewModel(provider));
  }
}
