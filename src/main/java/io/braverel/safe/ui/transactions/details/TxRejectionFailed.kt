/*
 * Wraps an underlying error to mark a failed rejection, exposing it as the cause.
 */
package io.braverel.safe.ui.transactions.details

class TxRejectionFailed(override val cause: Throwable) : Throwable(cause)
