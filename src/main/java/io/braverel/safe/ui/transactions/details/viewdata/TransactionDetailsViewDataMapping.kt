/*
 * Turns the backend transaction details model into the view data the transaction screens use, and
 * decides whether the user's owner keys may sign, execute or reject. The top-level mapper hands
 * each part to the smaller toViewData extensions below. It then derives the three flags from the
 * multisig execution info, the status, the given owner keys and, for execution, the safe's nonce.
 */
package io.braverel.safe.ui.transactions.details.viewdata

import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.SettingsInfo
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TransactionStatus
import io.braverel.data.models.transaction.TransferInfo
import io.braverel.data.models.transaction.TxData
import pm.braverel.model.Solidity
import java.math.BigInteger

/**
 * Every flag needs a pending status and multisig execution info, so module executions and finished
 * transactions get all three false. Signing needs a missing confirmation and an owner key that is
 * a signer without one. For example, with 2 required, 1 confirmation from A, and owners [A, B]
 * among signers [A, B, C], B can still sign.
 */
fun TransactionDetails.toTransactionDetailsViewData(
    safeAddress: Solidity.Address,
    owners: List<Solidity.Address>,
    safeNonce: BigInteger? = null
): TransactionDetailsViewData {
    val execution = detailedExecutionInfo?.toViewData()
    val multisig = execution as? DetailedExecutionInfoViewData.MultisigExecutionDetails
    val awaiting = txStatus == TransactionStatus.AWAITING_CONFIRMATIONS || txStatus == TransactionStatus.AWAITING_EXECUTION
    val confirmed = multisig?.confirmations?.map { it.signer.value }.orEmpty()
    val info = txInfo.toViewData(txData)
    // Executing needs any owner key at all, not a signing one, and a nonce equal to safeNonce as
    // passed. Rejecting needs an owner key among the signers, confirmed or not, and is not offered
    // for a transaction that is itself a rejection.
    return TransactionDetailsViewData(
        txId = txId,
        txStatus = txStatus,
        txInfo = info,
        txData = txData?.toViewData(),
        detailedExecutionInfo = execution,
        executedAt = executedAt,
        txHash = txHash,
        safeAppName = safeAppInfo?.name,
        safeAddress = safeAddress,
        canSign = awaiting && multisig != null && multisig.confirmations.size < multisig.confirmationsRequired &&
                owners.any { it in multisig.signers && it !in confirmed },
        // Only the transaction at the safe's current nonce can be executed.
        canExecute = awaiting && multisig != null && multisig.confirmations.size >= multisig.confirmationsRequired &&
                owners.isNotEmpty() && multisig.nonce == safeNonce,
        canReject = awaiting && multisig != null && info !is TransactionInfoViewData.Rejection &&
                owners.any { it in multisig.signers }
    )
}

/**
 * Copies the raw call fields into view data unchanged.
 */
fun TxData.toViewData() = TxDataViewData(hexData, dataDecoded, to, value, operation, addressInfoIndex)

/**
 * Multisig info is flattened by unwrapping the refund receiver and signer addresses, and absent
 * rejectors become an empty list. Module info keeps only the module address. Any other kind yields
 * null, which leaves every action flag false upstream.
 */
fun DetailedExecutionInfo.toViewData(): DetailedExecutionInfoViewData? = when (this) {
    is DetailedExecutionInfo.MultisigExecutionDetails -> DetailedExecutionInfoViewData.MultisigExecutionDetails(
        submittedAt = submittedAt,
        nonce = nonce,
        safeTxGas = safeTxGas,
        baseGas = baseGas,
        gasPrice = gasPrice,
        gasToken = gasToken,
        refundReceiver = refundReceiver.value,
        safeTxHash = safeTxHash,
        executor = executor,
        signers = signers.map { it.value },
        confirmationsRequired = confirmationsRequired,
        confirmations = confirmations,
        rejectors = rejectors.orEmpty().map { it.value }
    )
    is DetailedExecutionInfo.ModuleExecutionDetails -> DetailedExecutionInfoViewData.ModuleExecutionDetails(address)
    else -> null
}

/**
 * A transfer keeps only the counterparty: the sender for incoming transfers, the recipient
 * otherwise. A custom call flagged as a cancellation becomes a rejection. One without its own
 * method name borrows the decoded method from txData when it is given. Swap orders and swap
 * transfers share one view type.
 */
fun TransactionInfo.toViewData(txData: TxData? = null): TransactionInfoViewData = when (this) {
    is TransactionInfo.Transfer -> TransactionInfoViewData.Transfer(
        address = if (direction == io.braverel.data.models.transaction.TransactionDirection.INCOMING) sender else recipient,
        transferInfo = transferInfo.toViewData(),
        direction = direction
    )
    is TransactionInfo.SettingsChange -> TransactionInfoViewData.SettingsChange(dataDecoded, settingsInfo?.toViewData())
    is TransactionInfo.Custom ->
        if (isCancellation) TransactionInfoViewData.Rejection(to)
        else TransactionInfoViewData.Custom(to, dataSize, value, methodName ?: txData?.dataDecoded?.method, actionCount)
    is TransactionInfo.Creation -> TransactionInfoViewData.Creation(creator, transactionHash, implementation, factory)
    is TransactionInfo.SwapOrder -> TransactionInfoViewData.SwapOrder(uid, explorerUrl)
    is TransactionInfo.SwapTransfer -> TransactionInfoViewData.SwapOrder(uid, explorerUrl)
    else -> TransactionInfoViewData.Unknown
}

/**
 * There is no else branch: as a when expression this must cover every transfer kind, so adding one
 * breaks compilation here.
 */
fun TransferInfo.toViewData(): TransferInfoViewData = when (this) {
    is TransferInfo.Erc20Transfer -> TransferInfoViewData.Erc20Transfer(tokenAddress, tokenName, tokenSymbol, logoUri, decimals, value)
    is TransferInfo.Erc721Transfer -> TransferInfoViewData.Erc721Transfer(tokenAddress, tokenId, tokenName, tokenSymbol, logoUri)
    is TransferInfo.NativeTransfer -> TransferInfoViewData.NativeTransfer(value)
}

/**
 * Unlisted kinds map to null. Guard removal carries no data.
 */
fun SettingsInfo.toViewData(): SettingsInfoViewData? = when (this) {
    is SettingsInfo.SetFallbackHandler -> SettingsInfoViewData.SetFallbackHandler(handler)
    is SettingsInfo.AddOwner -> SettingsInfoViewData.AddOwner(owner, threshold)
    is SettingsInfo.RemoveOwner -> SettingsInfoViewData.RemoveOwner(owner, threshold)
    is SettingsInfo.SwapOwner -> SettingsInfoViewData.SwapOwner(oldOwner, newOwner)
    is SettingsInfo.ChangeThreshold -> SettingsInfoViewData.ChangeThreshold(threshold)
    is SettingsInfo.ChangeImplementation -> SettingsInfoViewData.ChangeImplementation(implementation)
    is SettingsInfo.EnableModule -> SettingsInfoViewData.EnableModule(module)
    is SettingsInfo.DisableModule -> SettingsInfoViewData.DisableModule(module)
    is SettingsInfo.SetGuard -> SettingsInfoViewData.SetGuard(guard)
    is SettingsInfo.DeleteGuard -> SettingsInfoViewData.DeleteGuard
    else -> null
}

