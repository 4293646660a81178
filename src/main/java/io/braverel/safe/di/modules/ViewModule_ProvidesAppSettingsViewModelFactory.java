/*
 * Supplies an AppSettingsViewModel through Dagger: get() takes a ViewModelProvider from the stored
 * provider and hands it, with the held ViewModule, to the static providesAppSettingsViewModel.
 * Nothing is cached here, so each get() repeats both calls.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.app.AppSettingsViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesAppSettingsViewModelFactory implements Factory<AppSettingsViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesAppSettingsViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Resolves the ViewModelProvider on every call rather than once at construction.
    return providesAppSettingsViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesAppSettingsViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesAppSettingsViewModelFactory(module, providerProvider);
  }

  public static AppSettingsViewModel providesAppSettingsViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettingsViewModel(provider));
  }
}
