/*
 * Sets the fragment's viewModel field to the given AddSafeNameViewModel by direct assignment, with
 * no checks.
 */
package io.braverel.safe.ui.safe.add;

@SuppressWarnings("unchecked")
public final class AddSafeNameFragment_MembersInjector {
    public static void injectViewModel(
            AddSafeNameFragment instance,
            AddSafeNameViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }
}
