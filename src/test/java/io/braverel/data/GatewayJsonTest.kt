/*
 * Checks that the Moshi instance from DataMoshi.build() turns gateway JSON into the transaction
 * models. The first test feeds one page holding every list entry kind plus an unrecognised entry
 * and an unrecognised transaction info type; the second feeds a full transaction details object
 * with a settings change, nested decoded call data and multisig execution info. Both look up
 * adapters on the shared moshi instance and assert on the typed results, including how numeric
 * strings and millisecond timestamps become BigInteger and Date.
 */
package io.braverel.data

import com.squareup.moshi.Types
import io.braverel.data.adapters.DataMoshi
import io.braverel.data.models.Page
import io.braverel.data.models.transaction.ConflictType
import io.braverel.data.models.transaction.DetailedExecutionInfo
import io.braverel.data.models.transaction.LabelType
import io.braverel.data.models.transaction.Operation
import io.braverel.data.models.transaction.SettingsInfo
import io.braverel.data.models.transaction.TransactionDetails
import io.braverel.data.models.transaction.TransactionInfo
import io.braverel.data.models.transaction.TransferInfo
import io.braverel.data.models.transaction.TxListEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigInteger
import java.util.Date

class GatewayJsonTest {

    private val moshi = DataMoshi.build()
    /**
     * These addresses are filled into the JSON through string templates, so the same values can be
     * compared after parsing.
     */
    private val a1 = "0x1111111111111111111111111111111111111111"
    private val a2 = "0x2222222222222222222222222222222222222222"

    @Test
    fun `transaction list page reads every entry kind and transaction info kind`() {
        // Entry order matters: results are read back by index 0 to 7, in the order listed here.
        val json = """
        {"next": "http://gw/page2", "previous": null, "results": [
          {"type": "LABEL", "label": "Next"},
          {"type": "CONFLICT_HEADER", "nonce": 7},
          {"type": "DATE_LABEL", "timestamp": 1600000000000},
          {"type": "TRANSACTION", "conflictType": "HasNext", "transaction": {
            "id": "multisig_1", "txStatus": "AWAITING_CONFIRMATIONS", "timestamp": 1600000000001,
            "txInfo": {"type": "Transfer", "sender": {"value": "$a1"}, "recipient": {"value": "$a2", "name": "Bob"},
              "direction": "OUTGOING", "transferInfo": {"type": "NATIVE_COIN", "value": "1000"}},
            "executionInfo": {"nonce": 7, "confirmationsRequired": 2, "confirmationsSubmitted": 1,
              "missingSigners": [{"value": "$a2"}]}}},
          {"type": "TRANSACTION", "conflictType": "End", "transaction": {
            "id": "multisig_2", "txStatus": "SUCCESS", "timestamp": 1600000000002,
            "txInfo": {"type": "Custom", "to": {"value": "$a2"}, "value": "5", "methodName": "approve"}}},
          {"type": "TRANSACTION", "conflictType": "None", "transaction": {
            "id": "creation_1", "txStatus": "SUCCESS", "timestamp": 1600000000003,
            "txInfo": {"type": "Creation", "creator": {"value": "$a1"}, "transactionHash": "0xabc",
              "implementation": null, "factory": {"value": "$a2"}}}},
          {"type": "TRANSACTION", "conflictType": "None", "transaction": {
            "id": "multisig_3", "txStatus": "FAILED", "timestamp": 1600000000004,
            "txInfo": {"type": "SomethingNew"}}},
          {"type": "SOMETHING_ELSE"}
        ]}"""
        // Page is generic, so the adapter must be looked up with a parameterised type;
        // Page::class.java alone would not tell Moshi the element type of results.
        val type = Types.newParameterizedType(Page::class.java, TxListEntry::class.java)
        val page = moshi.adapter<Page<TxListEntry>>(type).fromJson(json)!!

        assertEquals("http://gw/page2", page.next)
        val results = page.results
        assertEquals(TxListEntry.Label(LabelType.Next), results[0])
        assertEquals(TxListEntry.ConflictHeader(7), results[1])
        // The DATE_LABEL timestamp is in milliseconds, so 1600000000000 maps straight to
        // Date(1600000000000).
        assertEquals(TxListEntry.DateLabel(Date(1600000000000)), results[2])
        val transfer = results[3] as TxListEntry.Transaction
        assertEquals(ConflictType.HasNext, transfer.conflictType)
        val transferInfo = transfer.transaction.txInfo as TransactionInfo.Transfer
        assertEquals("Bob", transferInfo.recipient.name)
        // The amount arrives as the JSON string "1000" and is read as a BigInteger.
        assertEquals(BigInteger("1000"), (transferInfo.transferInfo as TransferInfo.NativeTransfer).value)
        assertEquals(BigInteger.valueOf(7), transfer.transaction.executionInfo!!.nonce)
        val custom = (results[4] as TxListEntry.Transaction).transaction.txInfo as TransactionInfo.Custom
        assertEquals(BigInteger.valueOf(5), custom.value)
        // The Custom JSON has no dataSize or isCancellation fields, so these check the defaults 0
        // and false.
        assertEquals(0, custom.dataSize)
        assertEquals(false, custom.isCancellation)
        val creation = (results[5] as TxListEntry.Transaction).transaction.txInfo as TransactionInfo.Creation
        // Addresses parse to Solidity.Address, whose value is the BigInteger of the hex digits
        // after 0x.
        assertEquals(BigInteger(a2.substring(2), 16), creation.factory!!.value.value)
        // The unrecognised txInfo type "SomethingNew" yields TransactionInfo.Unknown instead of
        // failing the whole page; the next check does the same for the unknown entry type
        // SOMETHING_ELSE.
        assertEquals(TransactionInfo.Unknown, (results[6] as TxListEntry.Transaction).transaction.txInfo)
        assertEquals(TxListEntry.Unknown, results[7])
    }

    @Test
    fun `transaction details read settings change, multisend data and multisig execution info`() {
        val json = """
        {"txId": "multisig_${a1}_0xhash", "txStatus": "AWAITING_EXECUTION",
         "txInfo": {"type": "SettingsChange", "dataDecoded": {"method": "changeThreshold",
            "parameters": [{"name": "_threshold", "type": "uint256", "value": "2"}]},
           "settingsInfo": {"type": "CHANGE_THRESHOLD", "threshold": 2}},
         "txData": {"hexData": "0x8d80ff0a", "to": {"value": "$a1"}, "value": "0", "operation": 1,
           "dataDecoded": {"method": "multiSend", "parameters": [{"name": "transactions", "type": "bytes", "value": "0x00",
             "valueDecoded": [{"operation": 0, "to": "$a2", "value": "12", "data": null, "dataDecoded": null}]}]},
           "addressInfoIndex": {"$a2": {"value": "$a2", "name": "Token"}}},
         "detailedExecutionInfo": {"type": "MULTISIG", "submittedAt": 1600000000000, "nonce": 3,
           "safeTxGas": "0", "baseGas": "0", "gasPrice": "0", "gasToken": "0x0000000000000000000000000000000000000000",
           "refundReceiver": {"value": "0x0000000000000000000000000000000000000000"}, "safeTxHash": "0xhash",
           "executor": null, "signers": [{"value": "$a1"}, {"value": "$a2"}], "confirmationsRequired": 1,
           "confirmations": [{"signer": {"value": "$a1"}, "signature": "0xsig", "submittedAt": 1600000000005}]},
         "executedAt": null, "txHash": null}"""
        // TransactionDetails is not generic, so the class itself is enough to find its adapter.
        val details = moshi.adapter(TransactionDetails::class.java).fromJson(json)!!

        val settings = details.txInfo as TransactionInfo.SettingsChange
        assertEquals(SettingsInfo.ChangeThreshold(2), settings.settingsInfo)
        assertEquals("2", settings.dataDecoded.parameters!![0].value)
        val txData = details.txData!!
        // Numeric operation codes map to enums: 1 in txData gives DELEGATE, and 0 in the nested
        // multiSend entry gives CALL.
        assertEquals(Operation.DELEGATE, txData.operation)
        // Walks from the single multiSend parameter into its valueDecoded list to reach the first
        // inner transaction.
        val inner = txData.dataDecoded!!.parameters!![0].valueDecoded!![0]
        assertEquals(Operation.CALL, inner.operation)
        assertEquals(BigInteger.valueOf(12), inner.value)
        // addressInfoIndex is a map keyed by the address string, so the lookup uses a2 exactly as
        // written in the JSON.
        assertEquals("Token", txData.addressInfoIndex!![a2]!!.name)
        // The MULTISIG type field selects MultisigExecutionDetails.
        val execution = details.detailedExecutionInfo as DetailedExecutionInfo.MultisigExecutionDetails
        assertEquals(BigInteger.valueOf(3), execution.nonce)
        assertEquals(2, execution.signers.size)
        assertEquals(Date(1600000000005), execution.confirmations[0].submittedAt)
        // A JSON null for executedAt stays null rather than becoming a date.
        assertEquals(null, details.executedAt)
    }
}
