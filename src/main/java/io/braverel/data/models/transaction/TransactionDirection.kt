/*
 * Direction values for TransactionInfo.Transfer: INCOMING, OUTGOING or UNKNOWN.
 */
package io.braverel.data.models.transaction

enum class TransactionDirection {
    INCOMING,
    OUTGOING,
    UNKNOWN
}
