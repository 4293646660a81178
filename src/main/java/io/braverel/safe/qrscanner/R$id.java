/*
 * Holds int IDs for two views of the QR scanner screen, used to look the views up by name.
 */
package io.braverel.safe.qrscanner;

public final class R$id {
  public static final int scan_description = 2131362871;

  public static final int scan_view_finder = 2131362872;
}
