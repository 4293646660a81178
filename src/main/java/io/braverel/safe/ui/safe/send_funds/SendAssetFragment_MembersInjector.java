/*
 * Writes the given SendAssetViewModel into the fragment's viewModel field directly, with no other
 * effect.
 */
package io.braverel.safe.ui.safe.send_funds;

@SuppressWarnings("unchecked")
public final class SendAssetFragment_MembersInjector {
    public static void injectViewModel(
            SendAssetFragment instance,
            SendAssetViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }
}
