/*
 * Parcelable view models for the transaction detail screens. One record per transaction holds the
 * status, the kind-specific info, the raw call data, the execution details and the sign, execute
 * and reject flags. Sealed hierarchies separate multisig from module execution and split
 * transaction kinds, transfer kinds and settings changes, so the screens branch on them with when.
 * Parcelize generates the parceling. Classes holding Solidity.Address fields directly declare
 * SolidityAddressParceler so those fields can be written.
 */
package io.braverel.safe.ui.transactions.details.viewdata

import android.os.Parcelable
import io.braverel.data.adapters.SolidityAddressParceler
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.transaction.Confirmations
import io.braverel.data.models.transaction.DataDecoded
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.TransactionDirection
import io.braverel.data.models.transaction.TransactionStatus
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import pm.braverel.model.Solidity
import java.math.BigInteger
import java.util.Date

@Parcelize
@TypeParceler<Solidity.Address, SolidityAddressParceler>
/**
 * Built by toTransactionDetailsViewData and then copied by the view model, which sets nativeSymbol
 * and may replace the status and clear the three flags. nativeSymbol defaults to empty and the
 * flags default to false.
 */
data class TransactionDetailsViewData(
    val txId: String,
    val txStatus: TransactionStatus,
    val txInfo: TransactionInfoViewData,
    val txData: TxDataViewData?,
    val detailedExecutionInfo: DetailedExecutionInfoViewData?,
    val executedAt: Date?,
    val txHash: String?,
    val safeAppName: String?,
    val safeAddress: Solidity.Address,
    val nativeSymbol: String = "",
    val canSign: Boolean = false,
    val canExecute: Boolean = false,
    val canReject: Boolean = false
) : Parcelable

@Parcelize
data class TxDataViewData(
    val hexData: String?,
    val dataDecoded: DataDecoded?,
    val to: AddressInfo,
    val value: BigInteger,
    val operation: Operation,
    val addressInfoIndex: Map<String, AddressInfo>?
) : Parcelable

sealed class DetailedExecutionInfoViewData : Parcelable {

    @Parcelize
    @TypeParceler<Solidity.Address, SolidityAddressParceler>
    /**
     * signers is the safe's full owner list and confirmations holds those already given, each with
     * a signer and a signature. The view model compares the two to find missing signers and signs
     * safeTxHash when confirming. executor is null until someone executes the transaction.
     */
    data class MultisigExecutionDetails(
        val submittedAt: Date,
        val nonce: BigInteger,
        val safeTxGas: BigInteger,
        val baseGas: BigInteger,
        val gasPrice: BigInteger,
        val gasToken: Solidity.Address,
        val refundReceiver: Solidity.Address,
        val safeTxHash: String,
        val executor: AddressInfo?,
        val signers: List<Solidity.Address>,
        val confirmationsRequired: Int,
        val confirmations: List<Confirmations>,
        val rejectors: List<Solidity.Address>
    ) : DetailedExecutionInfoViewData()

    @Parcelize
    data class ModuleExecutionDetails(val address: AddressInfo) : DetailedExecutionInfoViewData()
}

sealed class TransactionInfoViewData : Parcelable {

    @Parcelize
    data class Transfer(
        val address: AddressInfo,
        val transferInfo: TransferInfoViewData,
        val direction: TransactionDirection
    ) : TransactionInfoViewData()

    @Parcelize
    data class SettingsChange(
        val dataDecoded: DataDecoded,
        val settingsInfo: SettingsInfoViewData?
    ) : TransactionInfoViewData()

    @Parcelize
    data class Custom(
        val to: AddressInfo,
        val dataSize: Int,
        val value: BigInteger,
        val methodName: String?,
        val actionCount: Int?
    ) : TransactionInfoViewData()

    @Parcelize
    data class Rejection(val to: AddressInfo) : TransactionInfoViewData()

    @Parcelize
    data class Creation(
        val creator: AddressInfo,
        val transactionHash: String,
        val implementation: AddressInfo?,
        val factory: AddressInfo?
    ) : TransactionInfoViewData()

    @Parcelize
    data class SwapOrder(val uid: String, val explorerUrl: String) : TransactionInfoViewData()

    @Parcelize
    object Unknown : TransactionInfoViewData()
}

sealed class TransferInfoViewData : Parcelable {

    @Parcelize
    @TypeParceler<Solidity.Address, SolidityAddressParceler>
    /**
     * decimals may be null; TxFormat then scales by 0 and shows the raw value.
     */
    data class Erc20Transfer(
        val tokenAddress: Solidity.Address,
        val tokenName: String?,
        val tokenSymbol: String?,
        val logoUri: String?,
        val decimals: Int?,
        val value: BigInteger
    ) : TransferInfoViewData()

    @Parcelize
    @TypeParceler<Solidity.Address, SolidityAddressParceler>
    /**
     * The token id is kept as a string and shown after a hash sign.
     */
    data class Erc721Transfer(
        val tokenAddress: Solidity.Address,
        val tokenId: String,
        val tokenName: String?,
        val tokenSymbol: String?,
        val logoUri: String?
    ) : TransferInfoViewData()

    @Parcelize
    data class NativeTransfer(val value: BigInteger) : TransferInfoViewData()
}

sealed class SettingsInfoViewData : Parcelable {
    @Parcelize
    data class SetFallbackHandler(val handler: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    data class AddOwner(val owner: AddressInfo, val threshold: Long) : SettingsInfoViewData()

    @Parcelize
    data class RemoveOwner(val owner: AddressInfo, val threshold: Long) : SettingsInfoViewData()

    @Parcelize
    data class SwapOwner(val oldOwner: AddressInfo, val newOwner: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    data class ChangeThreshold(val threshold: Long) : SettingsInfoViewData()

    @Parcelize
    data class ChangeImplementation(val implementation: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    data class EnableModule(val module: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    data class DisableModule(val module: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    data class SetGuard(val guard: AddressInfo) : SettingsInfoViewData()

    @Parcelize
    object DeleteGuard : SettingsInfoViewData()
}
