/*
 * Provides OwnerGenerateViewModel: get() obtains a ViewModelProvider through providerProvider and,
 * via the static helper, calls ViewModule.providesOwnerGenerateViewModel with it. The helper is
 * public static, so it can also be used without a factory instance.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.intro.OwnerGenerateViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesOwnerGenerateViewModelFactory implements Factory<OwnerGenerateViewModel> {
  private final ViewModule module;

  /**
   * Evaluated anew on every get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesOwnerGenerateViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OwnerGenerateViewModel get() {
    return providesOwnerGenerateViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesOwnerGenerateViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    // Equivalent to the constructor.
    return new ViewModule_ProvidesOwnerGenerateViewModelFactory(module, providerProvider);
  }

  public static OwnerGenerateViewModel providesOwnerGenerateViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Rejects null from the module with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerGenerateViewModel(provider));
  }
}
