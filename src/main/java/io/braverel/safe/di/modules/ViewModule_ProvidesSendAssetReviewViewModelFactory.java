/*
 * Binds SendAssetReviewViewModel for injection using ViewModule.providesSendAssetReviewViewModel.
 * The class only connects the two: it has two final fields set at construction, a get() that reads
 * the provider, and a static path that validates the module's return value.
 */
package io.braverel.safe.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.safe.send_funds.SendAssetReviewViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesSendAssetReviewViewModelFactory implements Factory<SendAssetReviewViewModel> {
  private final ViewModule module;

  private final Provider<ViewModelProvider> providerProvider;

  public ViewModule_ProvidesSendAssetReviewViewModelFactory(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * The module instance passed in at construction is reused for every call.
   */
  @Override
  public SendAssetReviewViewModel get() {
    return providesSendAssetReviewViewModel(module, providerProvider.get());
  }

  public static ViewModule_ProvidesSendAssetReviewViewModelFactory create(ViewModule module,
      Provider<ViewModelProvider> providerProvider) {
    return new ViewModule_ProvidesSendAssetReviewViewModelFactory(module, providerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here.
   */
  public static SendAssetReviewViewModel providesSendAssetReviewViewModel(ViewModule instance,
      ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendAssetReviewViewModel(provider));
  }
}
