/*
 * Provides UnstoppableInputViewModel objects from ViewModule. The factory keeps the module and a
 * Provider of ViewModelProvider and does nothing until get(). At that point it obtains the
 * ViewModelProvider and forwards it to the static helper, which calls
 * providesUnstoppableInputViewModel. The helper turns a null result into a NullPointerException.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.dialogs.UnstoppableInputViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesUnstoppableInputViewModelFactory implements Factory<UnstoppableInputViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesUnstoppableInputViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnstoppableInputViewModel get() {
    return providesUnstoppableInputViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesUnstoppableInputViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesUnstoppableInputViewModelFactory(module, providerProvider);
  }

  public static UnstoppableInputViewModel providesUnstoppableInputViewModel(ViewModule instance,
      ViewModelProvider provider) {
    // Because the helper is static and takes the module as an argument, it works with any
    // ViewModule instance, not only the one stored in this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesUnstoppableInputViewModel(provider));
  }
}
