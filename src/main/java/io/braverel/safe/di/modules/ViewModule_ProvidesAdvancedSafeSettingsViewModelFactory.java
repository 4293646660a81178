/*
 * Yields an AdvancedSafeSettingsViewModel from a ViewModelProvider: get() fetches the
 * ViewModelProvider anew, passes it to the module's providesAdvancedSafeSettingsViewModel, and the
 * static helper throws NullPointerException when the module returns null. No state beyond the
 * module and the provider is kept, so each get() repeats both calls.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.safe.AdvancedSafeSettingsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory implements Factory<AdvancedSafeSettingsViewModel> {
    private final ViewModule module;

    private final Provider<ViewModelProvider> providerProvider;

    // Stores the provider without calling it; the ViewModelProvider is first requested only when
    // get() runs.
    public ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AdvancedSafeSettingsViewModel get() {
        return providesAdvancedSafeSettingsViewModel(module, providerProvider.get());
    }

    public static ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory create(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        return new ViewModule_ProvidesAdvancedSafeSettingsViewModelFactory(module, providerProvider);
    }

    public static AdvancedSafeSettingsViewModel providesAdvancedSafeSettingsViewModel(ViewModule instance,
            ViewModelProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdvancedSafeSettingsViewModel(provider));
    }
}
