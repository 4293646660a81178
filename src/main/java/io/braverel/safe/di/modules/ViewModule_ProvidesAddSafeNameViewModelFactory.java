/*
 * Yields an AddSafeNameViewModel by taking a ViewModelProvider from its provider on each get() and
 * passing it to the module's providesAddSafeNameViewModel. The static helper rejects a null return
 * with NullPointerException. Any reuse of the view model depends on what the ViewModelProvider and
 * the module return, since this factory stores only the module and the provider.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.add.AddSafeNameViewModel;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModule_ProvidesAddSafeNameViewModelFactory implements Factory<AddSafeNameViewModel> {
    private final ViewModule module;

    // Supplies the ViewModelProvider itself, not a view model.
    private final Provider<ViewModelProvider> providerProvider;

    public ViewModule_ProvidesAddSafeNameViewModelFactory(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AddSafeNameViewModel get() {
        return providesAddSafeNameViewModel(module, providerProvider.get());
    }

    public static ViewModule_ProvidesAddSafeNameViewModelFactory create(ViewModule module,
            Provider<ViewModelProvider> providerProvider) {
        return new ViewModule_ProvidesAddSafeNameViewModelFactory(module, providerProvider);
    }

    public static AddSafeNameViewModel providesAddSafeNameViewModel(ViewModule instance,
            ViewModelProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.providesAddSafeNameViewModel(provider));
    }
}
