/*
 * Makes SafeSettingsEditNameViewModel injectable by forwarding to
 * ViewModule.providesSafeSettingsEditNameViewModel. A ViewModelProvider is taken from the stored
 * Provider at each get() and never held, so the Provider decides whether calls share one.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.safe.SafeSettingsEditNameViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSafeSettingsEditNameViewModelFactory implements Factory<SafeSettingsEditNameViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSafeSettingsEditNameViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SafeSettingsEditNameViewModel get() {
    return providesSafeSettingsEditNameViewModel(module, providerProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are stored as given.
   */
  public static ViewModule_ProvidesSafeSettingsEditNameViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSafeSettingsEditNameViewModelFactory(module, providerProvider);
  }

  public static SafeSettingsEditNameViewModel providesSafeSettingsEditNameViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeSettingsEditNameViewModel(provider));
  }
}
