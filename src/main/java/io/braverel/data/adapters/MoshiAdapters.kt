/*
 * Builds the Moshi instance that reads and writes the app's JSON. Each sealed model family is told
 * apart by its "type" field through a polymorphic factory. TransactionInfo, SettingsInfo and
 * TxListEntry decode an unregistered label to their Unknown value. TransferInfo and
 * DetailedExecutionInfo have no default, so an unregistered label fails the decode. Small adapters
 * map BigDecimal to plain decimal text, Date to epoch milliseconds and Operation to its integer
 * id. The Kotlin reflection factory comes last, so it only handles types that nothing before it
 * claims.
 */
package io.braverel.data.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.DetailedExecutionInfoType
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.SettingsInfo
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TransferInfo
import io.braverel.data.models.transaction.TxListEntry
import pm.braverel.common.adapters.moshi.DecimalNumberAdapter
import pm.braverel.common.adapters.moshi.DefaultNumberAdapter
import pm.braverel.common.adapters.moshi.SolidityAddressAdapter
import java.math.BigDecimal
import java.util.Date

/**
 * Writes with toPlainString so no exponent appears: a value of 1E+3 is written as "1000", not
 * "1E+3".
 */
class BigDecimalAdapter {
    @ToJson
    fun toJson(value: BigDecimal): String = value.toPlainString()

    /**
     * nextString also accepts a bare JSON number and returns its text, so both 1.5 and "1.5"
     * decode. Text that BigDecimal cannot parse throws NumberFormatException.
     */
    @FromJson
    fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())
}

/** Epoch milliseconds. */
class DateAdapter {
    @ToJson
    fun toJson(date: Date): Long = date.time

    @FromJson
    fun fromJson(millis: Long): Date = Date(millis)
}

/** 0 = CALL, 1 = DELEGATE. */
class OperationAdapter {
    @ToJson
    fun toJson(operation: Operation): Int = operation.id

    /**
     * first throws NoSuchElementException for an id that no Operation carries (for example 2), so
     * an unknown operation fails the whole decode rather than mapping to a default.
     */
    @FromJson
    fun fromJson(id: Int): Operation = Operation.values().first { it.id == id }
}

/** The app's Moshi: the polymorphic families, number, address, date and operation adapters, then reflection. */
object DataMoshi {

    /**
     * Each call builds a new Moshi. Adapters registered with add are consulted in the order added,
     * ahead of any addLast factory. The DetailedExecutionInfo labels are the enum names "MULTISIG"
     * and "MODULE", so renaming those constants changes the labels the JSON must carry.
     */
    fun build(): Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(TransactionInfo::class.java, "type")
                .withSubtype(TransactionInfo.Transfer::class.java, "Transfer")
                .withSubtype(TransactionInfo.SettingsChange::class.java, "SettingsChange")
                .withSubtype(TransactionInfo.Custom::class.java, "Custom")
                .withSubtype(TransactionInfo.Creation::class.java, "Creation")
                .withSubtype(TransactionInfo.SwapOrder::class.java, "SwapOrder")
                .withSubtype(TransactionInfo.SwapTransfer::class.java, "SwapTransfer")
                .withSubtype(TransactionInfo.TwapOrder::class.java, "TwapOrder")
                .withDefaultValue(TransactionInfo.Unknown)
        )
        .add(
            PolymorphicJsonAdapterFactory.of(SettingsInfo::class.java, "type")
                .withSubtype(SettingsInfo.SetFallbackHandler::class.java, "SET_FALLBACK_HANDLER")
                .withSubtype(SettingsInfo.AddOwner::class.java, "ADD_OWNER")
                .withSubtype(SettingsInfo.RemoveOwner::class.java, "REMOVE_OWNER")
                .withSubtype(SettingsInfo.SwapOwner::class.java, "SWAP_OWNER")
                .withSubtype(SettingsInfo.ChangeThreshold::class.java, "CHANGE_THRESHOLD")
                .withSubtype(SettingsInfo.ChangeImplementation::class.java, "CHANGE_IMPLEMENTATION")
                .withSubtype(SettingsInfo.EnableModule::class.java, "ENABLE_MODULE")
                .withSubtype(SettingsInfo.DisableModule::class.java, "DISABLE_MODULE")
                .withSubtype(SettingsInfo.SetGuard::class.java, "SET_GUARD")
                .withSubtype(SettingsInfo.DeleteGuard::class.java, "DELETE_GUARD")
                .withDefaultValue(SettingsInfo.Unknown)
        )
        .add(
            PolymorphicJsonAdapterFactory.of(TransferInfo::class.java, "type")
                .withSubtype(TransferInfo.Erc20Transfer::class.java, "ERC20")
                .withSubtype(TransferInfo.Erc721Transfer::class.java, "ERC721")
                .withSubtype(TransferInfo.NativeTransfer::class.java, "NATIVE_COIN")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(TxListEntry::class.java, "type")
                .withSubtype(TxListEntry.Transaction::class.java, "TRANSACTION")
                .withSubtype(TxListEntry.Label::class.java, "LABEL")
                .withSubtype(TxListEntry.ConflictHeader::class.java, "CONFLICT_HEADER")
                .withSubtype(TxListEntry.DateLabel::class.java, "DATE_LABEL")
                .withDefaultValue(TxListEntry.Unknown)
        )
        .add(
            PolymorphicJsonAdapterFactory.of(DetailedExecutionInfo::class.java, "type")
                .withSubtype(DetailedExecutionInfo.MultisigExecutionDetails::class.java, DetailedExecutionInfoType.MULTISIG.name)
                .withSubtype(DetailedExecutionInfo.ModuleExecutionDetails::class.java, DetailedExecutionInfoType.MODULE.name)
        )
        .add(SolidityAddressAdapter())
        .add(DefaultNumberAdapter())
        .add(DecimalNumberAdapter())
        .add(BigDecimalAdapter())
        .add(DateAdapter())
        .add(OperationAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
