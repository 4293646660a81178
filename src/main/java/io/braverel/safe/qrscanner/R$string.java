package io.braverel.safe.qrscanner;

/**
 * Holds int IDs for the QR scanner's error title, error message and retry button text.
 */
public final class R$string {
  public static final int qr_error_message = 2131952520;

  public static final int qr_error_title = 2131952521;

  public static final int qr_retry_button = 2131952522;
}
