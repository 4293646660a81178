/*
 * Builds a CoinsAdapter bound to an AssetSelectionViewModel: get() obtains the view model from the
 * stored provider and passes it to ViewModule.providesAssetSelectionCoinsAdapter, then checks the
 * result for null. ViewModule_ProvidesCoinsAdapterFactory produces the same CoinsAdapter type from
 * a CoinsViewModel, so this class is the variant tied to AssetSelectionViewModel.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.assets.coins.CoinsAdapter;
import io.braverel.safe.ui.safe.send_funds.AssetSelectionViewModel;

import javax.inject.Provider;

public final class ViewModule_ProvidesAssetSelectionCoinsAdapterFactory implements Factory<CoinsAdapter> {
  private final ViewModule module;

  /**
   * Asked for a view model on each get(); this factory keeps no reference to earlier results.
   */
  private final Provider<AssetSelectionViewModel> viewModelProvider;

  public ViewModule_ProvidesAssetSelectionCoinsAdapterFactory(ViewModule module,
      Provider<AssetSelectionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoinsAdapter get() {
    return providesAssetSelectionCoinsAdapter(module, viewModelProvider.get());
  }

  public static ViewModule_ProvidesAssetSelectionCoinsAdapterFactory create(ViewModule module,
      Provider<AssetSelectionViewModel> viewModelProvider) {
    return new ViewModule_ProvidesAssetSelectionCoinsAdapterFactory(module, viewModelProvider);
  }

  public static CoinsAdapter providesAssetSelectionCoinsAdapter(ViewModule instance,
      AssetSelectionViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesAssetSelectionCoinsAdapter(viewModel));
  }
}
