package io.braverel.safe.qrscanner;

/**
 * Holds the int ID of the QR scanner screen layout, used when inflating that screen.
 */
public final class R$layout {
  public static final int screen_scan = 2131558722;
}
