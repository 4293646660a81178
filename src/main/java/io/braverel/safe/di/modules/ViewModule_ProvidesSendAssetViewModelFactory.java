/*
 * Serves SendAssetViewModel instances from ViewModule.providesSendAssetViewModel. It holds a
 * Provider of ViewModelProvider rather than a ViewModelProvider, so the dependency is fetched only
 * when get() runs.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.send_funds.SendAssetViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSendAssetViewModelFactory implements Factory<SendAssetViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSendAssetViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call fetches a ViewModelProvider and invokes the module method anew; no instance is kept
   * here.
   */
  @Override
  public SendAssetViewModel get() {
    return providesSendAssetViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSendAssetViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSendAssetViewModelFactory(module, providerProvider);
  }

  /**
   * Rejects a null return with a NullPointerException.
   */
  public static SendAssetViewModel providesSendAssetViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendAssetViewModel(provider));
  }
}
