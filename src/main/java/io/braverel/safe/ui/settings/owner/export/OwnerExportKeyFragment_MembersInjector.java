/*
 * Stores the given QrCodeGenerator in the fragment's qrCodeGenerator field, overwriting whatever
 * it held.
 */
package io.braverel.safe.ui.settings.owner.export;

import pm.braverel.svalinn.common.utils.QrCodeGenerator;

public final class OwnerExportKeyFragment_MembersInjector {
  public static void injectQrCodeGenerator(OwnerExportKeyFragment instance,
      QrCodeGenerator qrCodeGenerator) {
    instance.qrCodeGenerator = qrCodeGenerator;
  }
}
