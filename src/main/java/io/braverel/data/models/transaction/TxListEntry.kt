/*
 * Closed set of entries a transaction list page can hold, so a when over them needs no else
 * branch; the data kinds get generated Moshi adapters, and the Unknown object has none.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonClass
import java.util.Date

sealed class TxListEntry {

    @JsonClass(generateAdapter = true)
    data class Transaction(
        val transaction: io.braverel.data.models.transaction.Transaction,
        val conflictType: ConflictType
    ) : TxListEntry()

    @JsonClass(generateAdapter = true)
    data class DateLabel(val timestamp: Date) : TxListEntry()

    @JsonClass(generateAdapter = true)
    data class Label(val label: LabelType) : TxListEntry()

    @JsonClass(generateAdapter = true)
    data class ConflictHeader(val nonce: Long) : TxListEntry()

    object Unknown : TxListEntry()
}
