/*
 * Yields an AddSafeViewModel: get() takes a ViewModelProvider from its provider and hands it to
 * the module's providesAddSafeViewModel, and the static helper throws NullPointerException if that
 * returns null. The factory caches nothing, so each get() asks the module again.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.add.AddSafeViewModel;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModule_ProvidesAddSafeViewModelFactory implements Factory<AddSafeViewModel> {
    private final ViewModule module;

    private final Provider<ViewModelProvider> providerProvider;

    public ViewModule_ProvidesAddSafeViewModelFactory(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AddSafeViewModel get() {
        return providesAddSafeViewModel(module, providerProvider.get());
    }

    public static ViewModule_ProvidesAddSafeViewModelFactory create(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        return new ViewModule_ProvidesAddSafeViewModelFactory(module, providerProvider);
    }

    // Can be called directly with a ViewModelProvider already at hand, bypassing the factory and
    // its provider.
    public static AddSafeViewModel providesAddSafeViewModel(ViewModule instance,
            ViewModelProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.providesAddSafeViewModel(provider));
    }
}
