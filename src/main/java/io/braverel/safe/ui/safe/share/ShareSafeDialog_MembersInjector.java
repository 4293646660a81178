/*
 * Writes the given ShareSafeViewModel straight into the dialog's viewModel field.
 */
package io.braverel.safe.ui.safe.share;

public final class ShareSafeDialog_MembersInjector {
  public static void injectViewModel(ShareSafeDialog instance, ShareSafeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
