/*
 * Stores the given KeystoneSignViewModel in the KeystoneRequestSignatureFragment's viewModel
 * field, replacing any earlier value.
 */
package io.braverel.safe.ui.settings.owner.keystone;

public final class KeystoneRequestSignatureFragment_MembersInjector {
  public static void injectViewModel(KeystoneRequestSignatureFragment instance,
      KeystoneSignViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
