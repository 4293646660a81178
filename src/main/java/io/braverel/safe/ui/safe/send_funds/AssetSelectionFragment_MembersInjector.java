/*
 * Static setters inject an AssetSelectionViewModel and a CoinsAdapter into an
 * AssetSelectionFragment by assigning its viewModel and adapter fields directly, one field per
 * method.
 */
package io.braverel.safe.ui.safe.send_funds;

import io.braverel.safe.ui.assets.coins.CoinsAdapter;

@SuppressWarnings("unchecked")
public final class AssetSelectionFragment_MembersInjector {
    public static void injectViewModel(
            AssetSelectionFragment instance,
            AssetSelectionViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(
            AssetSelectionFragment instance,
            CoinsAdapter adapter
    ) {
        instance.adapter = adapter;
    }
}
