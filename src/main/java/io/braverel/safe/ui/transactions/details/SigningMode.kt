package io.braverel.safe.ui.transactions.details

/** What an owner key signs: a confirmation, a rejection, a new transfer or the execution on chain. */
enum class SigningMode {
    CONFIRMATION,
    REJECTION,
    INITIATE_TRANSFER,
    EXECUTION
}
