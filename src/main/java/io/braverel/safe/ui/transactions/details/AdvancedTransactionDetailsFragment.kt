package io.braverel.safe.ui.transactions.details

import io.braverel.data.models.transaction.Operation

/**
 * The when has no else, so every new Operation needs a branch here.
 */
private fun Operation.displayName(): String =
    when (this) {
        Operation.CALL -> "call"
        Operation.DELEGATE -> "delegateCall"
    }
