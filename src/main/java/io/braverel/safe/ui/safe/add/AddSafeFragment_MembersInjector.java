/*
 * Stores the given AddSafeViewModel directly into the fragment's viewModel field.
 */
package io.braverel.safe.ui.safe.add;

@SuppressWarnings("unchecked")
public final class AddSafeFragment_MembersInjector {
    public static void injectViewModel(
            AddSafeFragment instance,
            AddSafeViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }
}
