// Stands in for an Ethereum JSON-RPC node (one state per chain, reached at <url><chainId>): balances and nonces, fee
// levels, the ENS registry/resolver and the domain-name proxy reader answering eth_call from their records, signed
// transactions decoded, checked against the sender's nonce and balance, kept in a new block, and their receipts.
// Seeded from stubs/data/node.json.
package standins

import com.sun.net.httpserver.HttpExchange
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * Answers Ethereum JSON-RPC over HTTP for several chains, picking the chain from the first segment
 * of the request path; each Chain keeps its own accounts, names, domains, blocks and transactions,
 * built from the seed's chains list. handle accepts a single request or a batch, and call runs
 * each method under a lock on the node, turning RpcError into its own code and any other runtime
 * failure into -32602. eth_sendRawTransaction checks and charges a signed transaction, mines a
 * block for it, lets onTransaction revert it and only then moves the value.
 */
class NodeStandIn(seed: Map<String, Any?> = StandInJson.read(dataFile("node.json"))) : LoopbackServer() {

    class Account(var balance: BigInteger, var nonce: BigInteger)
    class Domain(val owner: String, val records: Map<String, String>)

    class Block(val number: BigInteger, val hash: String, val parentHash: String, val timestamp: Long,
                val baseFee: BigInteger?, val transactions: MutableList<String> = ArrayList(), var gasUsed: BigInteger = BigInteger.ZERO)

    class KeptTransaction(val hash: String, val type: Int, val from: String, val to: String?, val value: BigInteger,
                          val nonce: BigInteger, val gasLimit: BigInteger, val gasPrice: BigInteger, val input: String,
                          val gasUsed: BigInteger, val block: Block, val index: Int, var status: Int)

    class RpcError(val code: Int, message: String) : Exception(message)

    inner class Chain(data: Map<String, Any?>) {
        val chainId: BigInteger = big(data["chainId"])
        val eip1559 = data["eip1559"] == true
        var baseFee: BigInteger = big(data["baseFee"])
        var priorityFee: BigInteger = big(data["priorityFee"])
        var gasPrice: BigInteger = big(data["gasPrice"])
        val blockGasLimit: BigInteger = big(data["gasLimit"] ?: 30_000_000)
        val ensRegistry = data["ensRegistry"] as String?
        val ensResolver = data["ensResolver"] as String?
        val domainReader = data["domainReader"] as String?
        /** name -> address, and reverse: lowercase address -> name. */
        val names = LinkedHashMap<String, String>()
        val reverseNames = LinkedHashMap<String, String>()
        val domains = LinkedHashMap<String, Domain>()
        val accounts = LinkedHashMap<String, Account>()
        val blocks = ArrayList<Block>()
        val transactions = LinkedHashMap<String, KeptTransaction>()

        init {
            StandInJson.list(data["names"]).map { StandInJson.obj(it) }.forEach {
                val name = it["name"] as String
                val address = checksum(it["address"] as String)
                names[name.lowercase()] = address
                if (it["reverse"] == true) reverseNames[address.lowercase()] = name
            }
            StandInJson.list(data["domains"]).map { StandInJson.obj(it) }.forEach {
                @Suppress("UNCHECKED_CAST")
                domains[(it["name"] as String).lowercase()] = Domain(it["owner"] as String, it["records"] as Map<String, String>)
            }
            StandInJson.obj(data["accounts"] ?: LinkedHashMap<String, Any?>()).forEach { (address, value) ->
                val account = StandInJson.obj(value)
                accounts[address.lowercase()] = Account(big(account["balance"]), big(account["nonce"]))
            }
            val first = big(data["blockNumber"] ?: 1)
            blocks.add(Block(first, blockHash(first), "0x" + "0".repeat(64), System.currentTimeMillis() / 1000 - 12, baseFee.takeIf { eip1559 }))
        }

        val latest: Block get() = blocks.last()

        fun account(address: String) = accounts.getOrPut(address.lowercase()) { Account(BigInteger.ZERO, BigInteger.ZERO) }

        private fun blockHash(number: BigInteger) = Numeric.toHexString(Hash.sha3((chainId.toString() + ":" + number).toByteArray()))

        fun mine(): Block {
            val number = latest.number + BigInteger.ONE
            val block = Block(number, blockHash(number), latest.hash, maxOf(System.currentTimeMillis() / 1000, latest.timestamp + 1), baseFee.takeIf { eip1559 })
            blocks.add(block)
            return block
        }

        fun block(tag: Any?): Block? = when (tag) {
            // The pending, safe and finalized tags all give the newest block here, while a real
            // node can answer them with different blocks.
            null, "latest", "pending", "safe", "finalized" -> latest
            "earliest" -> blocks.first()
            else -> blocks.firstOrNull { it.number == big(tag) }
        }
    }

    val chains: Map<BigInteger, Chain> = StandInJson.list(seed["chains"]).map { Chain(StandInJson.obj(it)) }.associateBy { it.chainId }

    /** Told of every transaction that runs (the gateway stand-in executes its safes' transactions); false reverts it. */
    var onTransaction: ((Chain, KeptTransaction) -> Boolean)? = null

    /** Asked by eth_estimateGas whether a call (chain, from, to, data) would revert: the reason, or null. */
    var revertReason: ((Chain, String?, String, String) -> String?)? = null

    fun rpcUrl(chainId: BigInteger) = url + chainId

    override fun handle(exchange: HttpExchange, body: String): Any? {
        val chainId = exchange.requestURI.path.trim('/').substringBefore('/').toBigIntegerOrNull()
        val chain = chains[chainId] ?: throw HttpError(404, "no chain at ${exchange.requestURI.path}")
        return when (val request = StandInJson.parse(body)) {
            is List<*> -> request.map { call(chain, StandInJson.obj(it)) }
            else -> call(chain, StandInJson.obj(request))
        }
    }

    private fun call(chain: Chain, request: Map<String, Any?>): Map<String, Any?> {
        val response = linkedMapOf<String, Any?>("jsonrpc" to "2.0", "id" to request["id"])
        try {
            synchronized(this) { response["result"] = method(chain, request["method"] as String, StandInJson.list(request["params"])) }
        } catch (e: RpcError) {
            response["error"] = mapOf("code" to e.code, "message" to e.message)
        } catch (e: RuntimeException) {
            response["error"] = mapOf("code" to -32602, "message" to "invalid params: ${e.message}")
        }
        return response
    }

    private fun method(chain: Chain, method: String, params: List<Any?>): Any? = when (method) {
        "eth_chainId" -> hex(chain.chainId)
        "net_version" -> chain.chainId.toString()
        "eth_blockNumber" -> hex(chain.latest.number)
        "eth_getBalance" -> hex(chain.account(params[0] as String).balance)
        "eth_getTransactionCount" -> hex(chain.account(params[0] as String).nonce)
        "eth_gasPrice" -> hex(if (chain.eip1559) chain.baseFee + chain.priorityFee else chain.gasPrice)
        "eth_maxPriorityFeePerGas" -> hex(chain.priorityFee)
        "eth_feeHistory" -> feeHistory(chain, big(params[0]).toInt(), params.getOrNull(2))
        "eth_estimateGas" -> hex(estimateGas(chain, StandInJson.obj(params[0])))
        "eth_call" -> ethCall(chain, StandInJson.obj(params[0]))
        "eth_getCode" -> "0x"
        "eth_getBlockByNumber" -> chain.block(params[0])?.let { blockJson(chain, it, params.getOrNull(1) == true) }
        "eth_getBlockByHash" -> chain.blocks.firstOrNull { it.hash == params[0] }?.let { blockJson(chain, it, params.getOrNull(1) == true) }
        "eth_sendRawTransaction" -> sendRaw(chain, params[0] as String)
        "eth_getTransactionReceipt" -> chain.transactions[(params[0] as String).lowercase()]?.let { receiptJson(it) }
        "eth_getTransactionByHash" -> chain.transactions[(params[0] as String).lowercase()]?.let { transactionJson(chain, it) }
        else -> throw RpcError(-32601, "the method $method does not exist/is not available")
    }

    /**
     * Every requested percentile gets the chain's fixed priority fee as its reward, and the extra
     * trailing base fee is the unchanged chain base fee, unlike a node, which derives both from
     * the blocks' transactions and gas use.
     */
    private fun feeHistory(chain: Chain, count: Int, percentiles: Any?): Map<String, Any?> {
        val blocks = chain.blocks.takeLast(count.coerceIn(1, 1024))
        val rewards = StandInJson.list(percentiles)
        return linkedMapOf(
            "oldestBlock" to hex(blocks.first().number),
            "baseFeePerGas" to (blocks.map { it.baseFee ?: BigInteger.ZERO } + chain.baseFee).map { hex(if (chain.eip1559) it else BigInteger.ZERO) },
            "gasUsedRatio" to blocks.map { it.gasUsed.toDouble() / chain.blockGasLimit.toDouble() },
            "reward" to blocks.map { rewards.map { hex(chain.priorityFee) } }
        )
    }

    private fun intrinsicGas(to: String?, data: String?): BigInteger {
        val bytes = Numeric.hexStringToByteArray(data ?: "0x")
        return BigInteger.valueOf(21_000L + bytes.sumOf { if (it.toInt() == 0) 4L else 16L } + if (to == null) 32_000L else 0L)
    }

    /** Intrinsic gas plus an allowance for running contract code when there is call data. */
    private fun gasNeeded(to: String?, data: String?): BigInteger {
        // A fixed formula replaces the EVM execution that a node uses for estimates and receipts:
        // for example, 64 non-zero bytes of call data to a contract give 21 000 + 1 024 + 25 000 +
        // 200 = 47 224.
        val size = Numeric.hexStringToByteArray(data ?: "0x").size
        return intrinsicGas(to, data) + BigInteger.valueOf(if (size == 0) 0L else 25_000L + 100L * size / 32)
    }

    private fun estimateGas(chain: Chain, tx: Map<String, Any?>): BigInteger {
        val from = tx["from"] as String?
        val value = big(tx["value"])
        if (from != null && chain.account(from).balance < value) throw RpcError(-32000, "insufficient funds for transfer")
        val to = tx["to"] as String?
        val data = (tx["data"] ?: tx["input"]) as String?
        if (to != null && data != null) revertReason?.invoke(chain, from, to, data)?.let { throw RpcError(3, "execution reverted: $it") }
        return gasNeeded(to, data)
    }

    private val resolverSelector = selector("resolver(bytes32)")
    private val ownerSelector = selector("owner(bytes32)")
    private val addrSelector = selector("addr(bytes32)")
    private val nameSelector = selector("name(bytes32)")
    private val supportsInterfaceSelector = selector("supportsInterface(bytes4)")
    private val getDataSelector = selector("getData(string[],uint256)")
    private val zeroAddress = "0x" + "0".repeat(40)

    private fun ethCall(chain: Chain, tx: Map<String, Any?>): String {
        val to = tx["to"] as String? ?: return "0x"
        val data = ((tx["data"] ?: tx["input"]) as String?) ?: "0x"
        if (data.length < 10) return "0x"
        val method = data.substring(0, 10).lowercase()
        val args = "0x" + data.substring(10)
        // Only the listed registry, resolver and reader calls get an answer; any other target or
        // selector gives 0x, where a real node would run the contract's code.
        val result: List<Type<*>> = when {
            sameAddress(to, chain.ensRegistry) && method == resolverSelector ->
                listOf(Address(if (ensNode(chain, args) != null) chain.ensResolver else zeroAddress))
            sameAddress(to, chain.ensRegistry) && method == ownerSelector ->
                listOf(Address(ensNode(chain, args)?.let { (name, reverse) -> if (reverse) chain.ensResolver else chain.names[name] } ?: zeroAddress))
            sameAddress(to, chain.ensResolver) && method == addrSelector ->
                listOf(Address(ensNode(chain, args)?.takeIf { !it.second }?.let { chain.names[it.first] } ?: zeroAddress))
            sameAddress(to, chain.ensResolver) && method == nameSelector ->
                listOf(Utf8String(ensNode(chain, args)?.takeIf { it.second }?.first ?: ""))
            sameAddress(to, chain.ensResolver) && method == supportsInterfaceSelector ->
                listOf(Bool(args.substring(2, 10).let { "0x$it" == addrSelector || "0x$it" == nameSelector }))
            sameAddress(to, chain.domainReader) && method == getDataSelector -> {
                val decoded = decode(args, object : TypeReference<DynamicArray<Utf8String>>() {}, object : TypeReference<Uint256>() {})
                val domain = domain(chain, decoded[1].value as BigInteger)
                @Suppress("UNCHECKED_CAST")
                val keys = (decoded[0].value as List<Utf8String>).map { it.value }
                listOf(
                    Address(if (domain != null) chain.domainReader else zeroAddress), Address(domain?.owner ?: zeroAddress),
                    DynamicArray(Utf8String::class.java, keys.map { Utf8String(domain?.records?.get(it) ?: "") })
                )
            }
            else -> return "0x"
        }
        return "0x" + FunctionEncoder.encodeConstructor(result)
    }

    @Suppress("UNCHECKED_CAST")
    private fun decode(args: String, vararg types: TypeReference<*>): List<Type<*>> =
        FunctionReturnDecoder.decode(args, types.toList() as List<TypeReference<Type<*>>>)

    /** The name record whose namehash is the call's node: (name, false) for a forward name, (name, true) for a reverse record. */
    private fun ensNode(chain: Chain, args: String): Pair<String, Boolean>? {
        val node = decode(args, object : TypeReference<Bytes32>() {})[0].value as ByteArray
        chain.names.keys.firstOrNull { namehash(it).contentEquals(node) }?.let { return it to false }
        return chain.reverseNames.entries.firstOrNull { namehash(it.key.removePrefix("0x") + ".addr.reverse").contentEquals(node) }
            ?.let { it.value to true }
    }

    /** The registered domain whose token id (its namehash) is [tokenId]; the reader is its resolver. */
    private fun domain(chain: Chain, tokenId: BigInteger): Domain? =
        chain.domains.entries.firstOrNull { BigInteger(1, namehash(it.key)) == tokenId }?.value

    private fun sendRaw(chain: Chain, raw: String): String {
        val decoded = try {
            TransactionDecoder.decode(raw) as SignedRawTransaction
        } catch (e: Exception) {
            throw RpcError(-32000, "rlp: invalid signed transaction")
        }
        val tx = decoded.transaction
        val txChainId = (tx as? Transaction1559)?.chainId ?: decoded.chainId
        if (txChainId != null && BigInteger.valueOf(txChainId) != chain.chainId) throw RpcError(-32000, "invalid chain id for signer")
        val from = try {
            checksum(decoded.from)
        } catch (e: Exception) {
            throw RpcError(-32000, "invalid sender")
        }
        val hash = Hash.sha3(raw).lowercase()
        if (chain.transactions.containsKey(hash)) throw RpcError(-32000, "already known")
        val sender = chain.account(from)
        if (tx.nonce < sender.nonce) throw RpcError(-32000, "nonce too low: next nonce ${sender.nonce}, tx nonce ${tx.nonce}")
        // A nonce above the sender's next nonce is rejected here, whereas a node such as geth
        // keeps that transaction queued until the gap is filled.
        if (tx.nonce > sender.nonce) throw RpcError(-32000, "nonce too high: next nonce ${sender.nonce}, tx nonce ${tx.nonce}")
        val to = tx.to?.takeIf { it.length > 2 }?.let { checksum(it) }
        if (tx.gasLimit < intrinsicGas(to, tx.data)) throw RpcError(-32000, "intrinsic gas too low")
        val price = if (tx is Transaction1559) {
            if (!chain.eip1559) throw RpcError(-32000, "transaction type not supported")
            if (tx.maxFeePerGas < chain.baseFee) throw RpcError(-32000, "max fee per gas less than block base fee")
            tx.maxFeePerGas.min(chain.baseFee + tx.maxPriorityFeePerGas)
        } else {
            tx.gasPrice
        }
        val value = tx.value ?: BigInteger.ZERO
        if (sender.balance < value + tx.gasLimit * price) throw RpcError(-32000, "insufficient funds for gas * price + value")
        val needed = gasNeeded(to, tx.data)
        val gasUsed = needed.min(tx.gasLimit)
        sender.nonce += BigInteger.ONE
        sender.balance -= gasUsed * price
        // Each accepted transaction is mined at once into a block of its own, so its receipt
        // exists immediately and cumulativeGasUsed equals its gasUsed.
        val block = chain.mine()
        block.transactions.add(hash)
        block.gasUsed = gasUsed
        val kept = KeptTransaction(hash, if (tx is Transaction1559) 2 else 0, from, to, value, tx.nonce, tx.gasLimit, price,
            tx.data?.let { if (it.startsWith("0x")) it else "0x$it" } ?: "0x", gasUsed, block, 0, if (needed <= tx.gasLimit) 1 else 0)
        chain.transactions[hash] = kept
        if (kept.status == 1 && onTransaction?.invoke(chain, kept) == false) kept.status = 0
        if (kept.status == 1 && to != null) {
            sender.balance -= value
            chain.account(to).balance += value
        }
        return hash
    }

    private fun blockJson(chain: Chain, block: Block, full: Boolean) = linkedMapOf<String, Any?>(
        "number" to hex(block.number),
        "hash" to block.hash,
        "parentHash" to block.parentHash,
        "timestamp" to hex(block.timestamp),
        "gasLimit" to hex(chain.blockGasLimit),
        "gasUsed" to hex(block.gasUsed),
        "miner" to zeroAddress,
        "transactions" to if (full) block.transactions.map { transactionJson(chain, chain.transactions.getValue(it)) } else block.transactions
    ).apply { block.baseFee?.let { put("baseFeePerGas", hex(it)) } }

    private fun transactionJson(chain: Chain, tx: KeptTransaction) = linkedMapOf<String, Any?>(
        "hash" to tx.hash,
        "type" to hex(tx.type.toLong()),
        "chainId" to hex(chain.chainId),
        "from" to tx.from,
        "to" to tx.to,
        "value" to hex(tx.value),
        "nonce" to hex(tx.nonce),
        "gas" to hex(tx.gasLimit),
        "gasPrice" to hex(tx.gasPrice),
        "input" to tx.input,
        "blockHash" to tx.block.hash,
        "blockNumber" to hex(tx.block.number),
        "transactionIndex" to hex(tx.index.toLong())
    )

    /**
     * Receipts carry no logs, an all-zero bloom and no contract address, even for a contract
     * creation, unlike the receipts of a real node.
     */
    private fun receiptJson(tx: KeptTransaction) = linkedMapOf<String, Any?>(
        "status" to hex(tx.status.toLong()),
        "type" to hex(tx.type.toLong()),
        "transactionHash" to tx.hash,
        "transactionIndex" to hex(tx.index.toLong()),
        "blockHash" to tx.block.hash,
        "blockNumber" to hex(tx.block.number),
        "from" to tx.from,
        "to" to (tx.to ?: zeroAddress),
        "cumulativeGasUsed" to hex(tx.gasUsed),
        "gasUsed" to hex(tx.gasUsed),
        "effectiveGasPrice" to hex(tx.gasPrice),
        "contractAddress" to null,
        "logs" to emptyList<Any>(),
        "logsBloom" to "0x" + "0".repeat(512)
    )
}
