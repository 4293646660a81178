/*
 * Writes the supplied SendAssetReviewViewModel into the fragment's viewModel field; nothing else
 * is checked or set.
 */
package io.braverel.safe.ui.safe.send_funds;

@SuppressWarnings("unchecked")
public final class SendAssetReviewFragment_MembersInjector {
    public static void injectViewModel(
            SendAssetReviewFragment instance,
            SendAssetReviewViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }
}
