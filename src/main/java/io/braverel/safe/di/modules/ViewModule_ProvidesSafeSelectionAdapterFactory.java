/*
 * Builds a SafeSelectionAdapter from a SafeSelectionViewModel: get() resolves the view model
 * through viewModelProvider and passes it to ViewModule.providesSafeSelectionAdapter, then
 * null-checks the adapter. The view model is fetched before the adapter is made, since the module
 * method takes it as its argument.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.selection.SafeSelectionAdapter;
import io.braverel.safe.ui.safe.selection.SafeSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSafeSelectionAdapterFactory implements Factory<SafeSelectionAdapter> {
  private final ViewModule module;

  /**
   * Queried on every get(); no view model is kept in this object.
   */
  private final Provider<SafeSelectionViewModel> viewModelProvider;

  public ViewModule_ProvidesSafeSelectionAdapterFactory(ViewModule module,
      Provider<SafeSelectionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SafeSelectionAdapter get() {
    return providesSafeSelectionAdapter(module, viewModelProvider.get());
  }

  public static ViewModule_ProvidesSafeSelectionAdapterFactory create(ViewModule module,
      Provider<SafeSelectionViewModel> viewModelProvider) {
    return new ViewModule_ProvidesSafeSelectionAdapterFactory(module, viewModelProvider);
  }

  public static SafeSelectionAdapter providesSafeSelectionAdapter(ViewModule instance,
      SafeSelectionViewModel viewModel) {
    // A null adapter from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeSelectionAdapter(viewModel));
  }
}
