/*
 * Wraps an underlying error to mark a failed confirmation, exposing it as the cause.
 */
package io.braverel.safe.ui.transactions.details

class TxConfirmationFailed(override val cause: Throwable): Throwable(cause)
