/*
 * A sealed hierarchy of items for the transactions list: date, label and conflict headers plus
 * transaction rows, each with an id that the list adapter's diff callback uses to match old and
 * new items. Tx carries display-ready text, resource ids and counts, Creation holds the details of
 * a safe creation transaction, and Kind selects which row layout a Tx gets.
 */
package io.braverel.safe.ui.transactions

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import io.braverel.data.models.transaction.ConflictType
import io.braverel.data.models.transaction.TransactionStatus
import pm.braverel.model.Solidity

sealed class TransactionView(open val id: String) {

    data class SectionDateHeader(val date: String) : TransactionView(date)

    /**
     * The id is the resource number as text, so two label headers with the same label share one
     * id.
     */
    data class SectionLabelHeader(@StringRes val label: Int) : TransactionView(label.toString())

    /**
     * The id is "conflict_" followed by the nonce, so nonce 7 gives "conflict_7".
     */
    data class SectionConflictHeader(val nonce: Long) : TransactionView("conflict_$nonce")

    data class Tx(
        override val id: String,
        val kind: Kind,
        val queued: Boolean,
        val conflictType: ConflictType,
        val status: TransactionStatus,
        @StringRes val statusText: Int,
        @ColorRes val statusColor: Int,
        val dateTime: String,
        val nonce: String,
        val title: String,
        @StringRes val titleRes: Int = 0,
        val amount: String? = null,
        @ColorRes val amountColor: Int = 0,
        val address: Solidity.Address? = null,
        val addressLogoUri: String? = null,
        val appLabel: String? = null,
        val confirmations: Int = 0,
        val threshold: Int = 0,
        val awaitingYourConfirmation: Boolean = false,
        val creation: Creation? = null
    ) : TransactionView(id)

    data class Creation(
        val txHash: String,
        val creator: Solidity.Address,
        val implementation: Solidity.Address?,
        val factory: Solidity.Address?,
        val dateTime: String
    )

    /**
     * The adapter encodes each constant's ordinal into its view type numbers, so reordering or
     * adding constants changes those numbers.
     */
    enum class Kind { TRANSFER, SETTINGS_CHANGE, CONTRACT_INTERACTION, REJECTION, SWAP_ORDER, CREATION }
}
