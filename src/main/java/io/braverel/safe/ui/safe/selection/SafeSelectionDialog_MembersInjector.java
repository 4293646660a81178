/*
 * Two static setters write a view model and an adapter straight into a SafeSelectionDialog's
 * fields, each setting one field without touching the other.
 */
package io.braverel.safe.ui.safe.selection;

@SuppressWarnings("unchecked")
public final class SafeSelectionDialog_MembersInjector {
    public static void injectViewModel(
            SafeSelectionDialog instance,
            SafeSelectionViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(
            SafeSelectionDialog instance,
            SafeSelectionAdapter adapter
    ) {
        instance.adapter = adapter;
    }
}
