/*
 * Transaction states. The DAO stores them by name, so renaming one affects saved rows.
 */
package io.braverel.data.models.transaction

enum class TransactionStatus {
    AWAITING_CONFIRMATIONS,
    AWAITING_EXECUTION,
    CANCELLED,
    FAILED,
    SUCCESS,
    PENDING
}
