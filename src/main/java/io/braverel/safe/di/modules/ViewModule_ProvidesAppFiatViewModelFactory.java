/*
 * Yields an AppFiatViewModel: get() requests a ViewModelProvider from its provider and passes it
 * to the module's providesAppFiatViewModel, and the static helper throws NullPointerException on a
 * null return. Nothing is cached, so every get() reaches the module again.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.app.fiat.AppFiatViewModel;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModule_ProvidesAppFiatViewModelFactory implements Factory<AppFiatViewModel> {
    private final ViewModule module;

    private final Provider<ViewModelProvider> providerProvider;

    public ViewModule_ProvidesAppFiatViewModelFactory(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AppFiatViewModel get() {
        return providesAppFiatViewModel(module, providerProvider.get());
    }

    public static ViewModule_ProvidesAppFiatViewModelFactory create(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        return new ViewModule_ProvidesAppFiatViewModelFactory(module, providerProvider);
    }

    // The same null check as in get() applies when this is called directly with an existing
    // ViewModelProvider.
    public static AppFiatViewModel providesAppFiatViewModel(ViewModule instance,
            ViewModelProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppFiatViewModel(provider));
    }
}
