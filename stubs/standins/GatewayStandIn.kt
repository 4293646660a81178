// Stands in for the app's client gateway (the HTTP backend that GatewayApi and NotificationServiceApi read): chains,
// safes, balances with fiat values, collectibles, the transaction queue and history, details, proposals, confirmations,
// estimations, master copies and notification registrations. Seeded from stubs/data/gateway.json; a proposal is checked
// and queued, a confirmation must come from an owner, and an execution seen by the node stand-in runs the transaction.
package standins

import com.sun.net.httpserver.HttpExchange
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.net.URLDecoder
import java.net.URLEncoder

class GatewayStandIn(
    seed: Map<String, Any?> = StandInJson.read(dataFile("gateway.json")),
    private val node: NodeStandIn? = null
) : LoopbackServer() {

    class Token(data: Map<String, Any?>) {
        val type = data["type"] as String
        val address = checksum(data["address"] as String? ?: SafeCalls.ZERO_ADDRESS)
        val decimals = (data["decimals"] as Number).toInt()
        val symbol = data["symbol"] as String
        val name = data["name"] as String
        val logoUri = data["logoUri"] as String?
        val price = BigDecimal(data["price"]?.toString() ?: "0")
    }

    inner class ChainData(data: Map<String, Any?>) {
        val chainId = big(data["chainId"])
        val info = data
        val native = Token(StandInJson.obj(data["nativeCurrency"]) + mapOf("type" to "NATIVE_CURRENCY", "price" to data["nativePrice"]))
        val tokens = StandInJson.list(data["tokens"]).map { Token(StandInJson.obj(it)) }
        val masterCopies = StandInJson.list(data["masterCopies"]).map { StandInJson.obj(it) }
        val swapSettlement = data["swapSettlement"] as String?
        fun token(address: String) = tokens.firstOrNull { sameAddress(it.address, address) }
    }

    class Confirmation(val signer: String, val signature: String, val submittedAt: Long)

    class MultisigTx(val tx: SafeTx, val safeTxHash: String, val submittedAt: Long, val origin: String?) {
        val confirmations = ArrayList<Confirmation>()
        var executedAt: Long? = null
        var txHash: String? = null
        var executor: String? = null
        var status: String? = null
        var confirmationsRequired: Int? = null
    }

    /** A history entry that is no multisig transaction: creation, incoming transfer, module transaction. */
    class OtherTx(val id: String, val timestamp: Long, val txHash: String, val data: Map<String, Any?>)

    inner class Safe(val chain: ChainData, data: Map<String, Any?>) {
        val address = checksum(data["address"] as String)
        var nonce = big(data["nonce"])
        var threshold = (data["threshold"] as Number).toInt()
        val owners = StandInJson.list(data["owners"]).map { checksum(it as String) }.toMutableList()
        var implementation = checksum(data["implementation"] as String)
        var version = data["version"] as String?
        val modules = StandInJson.list(data["modules"]).map { checksum(it as String) }.toMutableList()
        var fallbackHandler = (data["fallbackHandler"] as String?)?.let { checksum(it) }
        var guard = (data["guard"] as String?)?.let { checksum(it) }
        val balances = StandInJson.obj(data["balances"] ?: LinkedHashMap<String, Any?>()).entries
            .associateTo(LinkedHashMap()) { it.key.lowercase() to big(it.value) }
        val collectibles = StandInJson.list(data["collectibles"]).map { StandInJson.obj(it) }.toMutableList()
        val multisig = ArrayList<MultisigTx>()
        val others = ArrayList<OtherTx>()

        fun nativeBalance(): BigInteger =
            node?.chains?.get(chain.chainId)?.account(address)?.balance ?: balances["native"] ?: BigInteger.ZERO

        fun queued() = multisig.filter { it.executedAt == null && it.tx.nonce >= nonce }.sortedWith(compareBy({ it.tx.nonce }, { it.submittedAt }))
    }

    val chains: Map<BigInteger, ChainData> = StandInJson.list(seed["chains"]).map { ChainData(StandInJson.obj(it)) }.associateBy { it.chainId }
    private val fiatRates = StandInJson.obj(seed["fiatRates"]).mapValues { BigDecimal(it.value.toString()) }
    private val addressBook = StandInJson.obj(seed["addressBook"] ?: LinkedHashMap<String, Any?>()).mapKeys { it.key.lowercase() }
    /** The seed's test owners (address, privateKey, ...): fixtures for the tests, used here to sign seed confirmations. */
    val testOwners: List<Map<String, Any?>> = StandInJson.list(seed["testOwners"]).map { StandInJson.obj(it) }
    val safes: List<Safe> = StandInJson.list(seed["safes"]).map { StandInJson.obj(it) }.map { data ->
        Safe(chains.getValue(big(data["chainId"])), data).also { seedTransactions(it, data) }
    }
    /** Notification registrations by device uuid (the request bodies, as JSON maps). */
    val registrations = LinkedHashMap<String, MutableMap<String, Any?>>()

    fun safe(chainId: BigInteger, address: String): Safe? = safes.firstOrNull { it.chain.chainId == chainId && sameAddress(it.address, address) }

    // Seed

    private fun seedTransactions(safe: Safe, data: Map<String, Any?>) {
        data["creation"]?.let { StandInJson.obj(it) }?.let {
            safe.others.add(OtherTx("creation_${safe.address}", (it["at"] as Number).toLong(), it["txHash"] as String, it + ("kind" to "creation")))
        }
        for (entry in StandInJson.list(data["transactions"]).map { StandInJson.obj(it) }) {
            val at = (entry["at"] as Number).toLong()
            when (entry["kind"]) {
                "incoming" -> safe.others.add(OtherTx("ethereum_${safe.address}_${entry["txHash"]}", at, entry["txHash"] as String, entry))
                "module" -> safe.others.add(OtherTx("module_${safe.address}_${entry["txHash"]}", at, entry["txHash"] as String,
                    entry + ("data" to seedData(entry))))
                else -> {
                    val tx = SafeTx(checksum(entry["to"] as String? ?: safe.address), big(entry["value"]), seedData(entry),
                        (entry["operation"] as Number? ?: 0).toInt(), big(entry["safeTxGas"]), big(entry["baseGas"]), big(entry["gasPrice"]),
                        SafeCalls.ZERO_ADDRESS, SafeCalls.ZERO_ADDRESS, big(entry["nonce"]))
                    val multisigTx = MultisigTx(tx, tx.hash(safe.chain.chainId, safe.address), at, entry["origin"] as String?)
                    StandInJson.list(entry["confirmations"]).forEachIndexed { i, signer ->
                        val key = testOwners.first { sameAddress(it["address"] as String, signer as String) }["privateKey"] as String
                        multisigTx.confirmations.add(Confirmation(checksum(signer as String), SafeSignatures.sign(multisigTx.safeTxHash, key), at + i * 60_000L))
                    }
                    entry["executed"]?.let { StandInJson.obj(it) }?.let {
                        multisigTx.executedAt = (it["at"] as Number).toLong()
                        multisigTx.txHash = it["txHash"] as String
                        multisigTx.executor = checksum(it["executor"] as String)
                        multisigTx.status = it["status"] as String? ?: "SUCCESS"
                        multisigTx.confirmationsRequired = (it["confirmationsRequired"] as Number? ?: multisigTx.confirmations.size).toInt()
                    }
                    safe.multisig.add(multisigTx)
                }
            }
        }
    }

    /** Call data of a seed transaction: "data" as hex, "call" as {method, args}, or "multiSend" as a list of calls. */
    private fun seedData(entry: Map<String, Any?>): String? {
        entry["call"]?.let { StandInJson.obj(it) }?.let { return SafeCalls.encode(it["method"] as String, StandInJson.list(it["args"])) }
        entry["multiSend"]?.let { calls ->
            val inner = StandInJson.list(calls).map { StandInJson.obj(it) }.map {
                SafeTx(checksum(it["to"] as String), big(it["value"]), seedData(it) ?: "0x", (it["operation"] as Number? ?: 0).toInt(),
                    BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, SafeCalls.ZERO_ADDRESS, SafeCalls.ZERO_ADDRESS, BigInteger.ZERO)
            }
            return SafeCalls.encode("multiSend", listOf(SafeCalls.packMultiSend(inner)))
        }
        return entry["data"] as String?
    }

    // HTTP

    override fun handle(exchange: HttpExchange, body: String): Any? {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = parseQuery(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        fun match(pattern: String): List<String>? {
            val parts = pattern.split('/')
            if (parts.size != path.size) return null
            val values = ArrayList<String>()
            for ((p, v) in parts.zip(path)) if (p == "*") values.add(v) else if (p != v) return null
            return values
        }
        synchronized(this) {
            if (method == "GET") {
                match("v1/chains")?.let { return page(chains.values.map { chainJson(it) }, exchange, query) }
                match("v1/chains/*")?.let { return chainJson(chain(it[0])) }
                match("v1/chains/*/safes/*")?.let { return safeJson(safe(it)) }
                match("v1/chains/*/about/master-copies")?.let { c -> return chain(c[0]).let { ch -> ch.masterCopies.map { masterCopyJson(ch, it) } } }
                match("v1/chains/*/safes/*/balances/*")?.let { return balances(safe(it), it[2].uppercase()) }
                match("v1/balances/supported-fiat-codes")?.let { return fiatRates.keys.toList() }
                match("v2/chains/*/safes/*/collectibles")?.let { return page(safe(it).collectibles, exchange, query) }
                match("v1/chains/*/safes/*/transactions/queued")?.let { return page(queue(safe(it)), exchange, query) }
                match("v1/chains/*/safes/*/transactions/history")?.let {
                    return page(history(safe(it), query["timezone_offset"]?.toLongOrNull() ?: 0), exchange, query)
                }
                match("v1/chains/*/transactions/*")?.let { return details(chain(it[0]), it[1]) }
            }
            if (method == "POST") {
                val json = if (body.isBlank()) LinkedHashMap() else StandInJson.obj(StandInJson.parse(body))
                match("v1/chains/*/transactions/*/confirmations")?.let { return confirm(chain(it[0]), it[1], json) }
                match("v1/chains/*/transactions/*/propose")?.let { return propose(safe(it), json) }
                match("v2/chains/*/safes/*/multisig-transactions/estimations")?.let { return estimate(safe(it), json) }
                match("v1/register/notifications")?.let { return register(json) }
            }
            if (method == "DELETE") {
                match("v1/chains/*/notifications/devices/*/safes/*")?.let {
                    val registration = registrations[it[1]] ?: return Unit
                    StandInJson.list(registration["safeRegistrations"]).map { r -> StandInJson.obj(r) }
                        .filter { r -> r["chainId"].toString() == it[0] }
                        .forEach { r -> r["safes"] = StandInJson.list(r["safes"]).filterNot { s -> sameAddress(s as String, it[2]) } }
                    return Unit
                }
                match("v1/chains/*/notifications/devices/*")?.let {
                    val registration = registrations[it[1]] ?: return Unit
                    val left = StandInJson.list(registration["safeRegistrations"]).filter { r -> StandInJson.obj(r)["chainId"].toString() != it[0] }
                    if (left.isEmpty()) registrations.remove(it[1]) else registration["safeRegistrations"] = left
                    return Unit
                }
            }
        }
        throw HttpError(404, "Not found: $method ${exchange.requestURI.path}")
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    } ?: emptyMap()

    private fun chain(id: String): ChainData = id.toBigIntegerOrNull()?.let { chains[it] } ?: throw HttpError(404, "Chain $id not found")

    private fun safe(path: List<String>): Safe = safe(chain(path[0]).chainId, path[1]) ?: throw HttpError(404, "Safe ${path[1]} not found")

    /** A page of [items] from the cursor "limit=L&offset=O"; next/previous keep the other query parameters. */
    private fun page(items: List<Any?>, exchange: HttpExchange, query: Map<String, String>): Map<String, Any?> {
        val cursor = parseQuery(query["cursor"])
        val limit = cursor["limit"]?.toIntOrNull() ?: 20
        val offset = cursor["offset"]?.toIntOrNull() ?: 0
        fun link(at: Int) = url + exchange.requestURI.rawPath.trimStart('/') + "?" +
            (query - "cursor" + ("cursor" to "limit=$limit&offset=$at")).entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }
        return linkedMapOf(
            "next" to if (offset + limit < items.size) link(offset + limit) else null,
            "previous" to if (offset > 0) link(maxOf(0, offset - limit)) else null,
            "results" to items.drop(offset).take(limit)
        )
    }

    // JSON of the gateway's models

    private fun addressInfo(address: String?): Map<String, Any?>? = address?.let {
        val entry = addressBook[it.lowercase()]
        linkedMapOf("value" to checksum(it), "name" to (entry as? String ?: (entry as? Map<*, *>)?.get("name")),
            "logoUri" to (entry as? Map<*, *>)?.get("logoUri"))
    }

    private fun chainJson(chain: ChainData): Map<String, Any?> = linkedMapOf(
        "chainId" to chain.chainId.toString(),
        "chainName" to chain.info["chainName"],
        "shortName" to chain.info["shortName"],
        "l2" to chain.info["l2"],
        "nativeCurrency" to chain.info["nativeCurrency"],
        "theme" to chain.info["theme"],
        "rpcUri" to mapOf("authentication" to "NO_AUTHENTICATION", "value" to (node?.rpcUrl(chain.chainId) ?: chain.info["rpcUri"])),
        "blockExplorerUriTemplate" to chain.info["blockExplorerUriTemplate"],
        "ensRegistryAddress" to chain.info["ensRegistryAddress"],
        "features" to chain.info["features"]
    )

    private fun masterCopyJson(chain: ChainData, data: Map<String, Any?>) =
        linkedMapOf("address" to addressInfo(data["address"] as String), "version" to data["version"])

    private fun safeJson(safe: Safe): Map<String, Any?> = linkedMapOf(
        "address" to addressInfo(safe.address),
        "nonce" to safe.nonce.toString(),
        "threshold" to safe.threshold,
        "owners" to safe.owners.map { addressInfo(it) },
        "implementation" to addressInfo(safe.implementation),
        "modules" to safe.modules.map { addressInfo(it) }.ifEmpty { null },
        "fallbackHandler" to addressInfo(safe.fallbackHandler),
        "guard" to addressInfo(safe.guard),
        "version" to safe.version
    )

    private fun tokenJson(token: Token) = linkedMapOf("type" to token.type, "address" to token.address, "decimals" to token.decimals,
        "symbol" to token.symbol, "name" to token.name, "logoUri" to token.logoUri)

    private fun balances(safe: Safe, fiat: String): Map<String, Any?> {
        val rate = fiatRates[fiat] ?: throw HttpError(422, "Unsupported fiat code $fiat")
        val held = listOf(safe.chain.native to safe.nativeBalance()) +
            safe.balances.filterKeys { it != "native" }.map { (address, amount) ->
                (safe.chain.token(address) ?: throw IllegalStateException("unknown token $address")) to amount
            }
        val items = held.map { (token, amount) ->
            val conversion = token.price * rate
            val fiatBalance = BigDecimal(amount).movePointLeft(token.decimals) * conversion
            Triple(token, amount, conversion) to fiatBalance.setScale(2, RoundingMode.HALF_UP)
        }.sortedByDescending { it.second }
        return linkedMapOf(
            "fiatTotal" to items.fold(BigDecimal.ZERO) { sum, it -> sum + it.second }.toPlainString(),
            "items" to items.map { (held, fiatBalance) ->
                linkedMapOf("tokenInfo" to tokenJson(held.first), "balance" to held.second.toString(),
                    "fiatBalance" to fiatBalance.toPlainString(), "fiatConversion" to held.third.stripTrailingZeros().toPlainString())
            }
        )
    }

    // Transactions as the gateway describes them

    private fun dataDecoded(data: String?): Map<String, Any?>? {
        val call = SafeCalls.decode(data) ?: return null
        return linkedMapOf("method" to call.method, "parameters" to call.params.map { (name, type, value) ->
            linkedMapOf<String, Any?>("name" to name, "type" to type, "value" to value).apply {
                if (call.method == "multiSend") put("valueDecoded", SafeCalls.unpackMultiSend(value as String).map {
                    linkedMapOf("operation" to it.operation, "to" to it.to, "value" to it.value.toString(), "data" to it.data?.takeIf { d -> d != "0x" },
                        "dataDecoded" to dataDecoded(it.data))
                })
            }
        })
    }

    private fun txInfo(safe: Safe, to: String, value: BigInteger, data: String?): Map<String, Any?> {
        val bytes = Numeric.hexStringToByteArray(data ?: "0x")
        val call = SafeCalls.decode(data)
        val token = safe.chain.token(to)
        fun transfer(recipient: String, info: Map<String, Any?>) = linkedMapOf("type" to "Transfer", "sender" to addressInfo(safe.address),
            "recipient" to addressInfo(recipient), "transferInfo" to info, "direction" to "OUTGOING")
        return when {
            sameAddress(to, safe.address) && bytes.isEmpty() && value.signum() == 0 -> custom(to, 0, value, null, null, true)
            sameAddress(to, safe.address) && call != null && call.method in SafeCalls.settingsMethods ->
                linkedMapOf("type" to "SettingsChange", "dataDecoded" to dataDecoded(data), "settingsInfo" to settingsInfo(safe, call))
            bytes.isEmpty() -> transfer(to, linkedMapOf("type" to "NATIVE_COIN", "value" to value.toString()))
            // A swap order carries only uid, explorerUrl and a fixed null fullAppData here. The
            // real gateway also reports the order's status, tokens and amounts for this
            // transaction type.
            sameAddress(to, safe.chain.swapSettlement) && call?.method == "setPreSignature" -> (call.arg("orderUid") as String).let { uid ->
                linkedMapOf("type" to "SwapOrder", "uid" to uid, "explorerUrl" to (safe.chain.info["swapExplorerTemplate"] as String).replace("{{uid}}", uid),
                    "fullAppData" to null)
            }
            token?.type == "ERC20" && call?.method == "transfer" -> transfer(call.arg("to") as String, linkedMapOf("type" to "ERC20",
                "tokenAddress" to token.address, "tokenName" to token.name, "tokenSymbol" to token.symbol, "logoUri" to token.logoUri,
                "decimals" to token.decimals, "value" to call.arg("value")))
            token?.type == "ERC721" && (call?.method == "safeTransferFrom" || call?.method == "transferFrom") ->
                transfer(call.arg("to") as String, linkedMapOf("type" to "ERC721", "tokenAddress" to token.address,
                    "tokenId" to (call.params[2].third as String), "tokenName" to token.name, "tokenSymbol" to token.symbol, "logoUri" to token.logoUri))
            else -> custom(to, bytes.size, value, call?.method,
                if (call?.method == "multiSend") SafeCalls.unpackMultiSend(call.arg("transactions") as String).size else null, false)
        }
    }

    private fun custom(to: String, dataSize: Int, value: BigInteger, methodName: String?, actionCount: Int?, cancellation: Boolean) =
        linkedMapOf("type" to "Custom", "to" to addressInfo(to), "dataSize" to dataSize, "value" to value.toString(),
            "methodName" to methodName, "actionCount" to actionCount, "isCancellation" to cancellation)

    private fun settingsInfo(safe: Safe, call: DecodedCall): Map<String, Any?>? = when (call.method) {
        "addOwnerWithThreshold" -> linkedMapOf("type" to "ADD_OWNER", "owner" to addressInfo(call.arg("owner") as String), "threshold" to call.arg("_threshold").toString().toLong())
        "removeOwner" -> linkedMapOf("type" to "REMOVE_OWNER", "owner" to addressInfo(call.arg("owner") as String), "threshold" to call.arg("_threshold").toString().toLong())
        "swapOwner" -> linkedMapOf("type" to "SWAP_OWNER", "oldOwner" to addressInfo(call.arg("oldOwner") as String), "newOwner" to addressInfo(call.arg("newOwner") as String))
        "changeThreshold" -> linkedMapOf("type" to "CHANGE_THRESHOLD", "threshold" to call.arg("_threshold").toString().toLong())
        "enableModule" -> linkedMapOf("type" to "ENABLE_MODULE", "module" to addressInfo(call.arg("module") as String))
        "disableModule" -> linkedMapOf("type" to "DISABLE_MODULE", "module" to addressInfo(call.arg("module") as String))
        "setFallbackHandler" -> linkedMapOf("type" to "SET_FALLBACK_HANDLER", "handler" to addressInfo(call.arg("handler") as String))
        "setGuard" -> (call.arg("guard") as String).let {
            if (sameAddress(it, SafeCalls.ZERO_ADDRESS)) linkedMapOf("type" to "DELETE_GUARD") else linkedMapOf("type" to "SET_GUARD", "guard" to addressInfo(it))
        }
        "changeMasterCopy" -> linkedMapOf("type" to "CHANGE_IMPLEMENTATION", "implementation" to addressInfo(call.arg("_masterCopy") as String))
        else -> null
    }

    private fun isCancellation(safe: Safe, tx: MultisigTx) =
        sameAddress(tx.tx.to, safe.address) && tx.tx.value.signum() == 0 && Numeric.hexStringToByteArray(tx.tx.data ?: "0x").isEmpty()

    private fun status(safe: Safe, tx: MultisigTx): String = tx.status ?: when {
        tx.tx.nonce < safe.nonce -> "CANCELLED"
        tx.confirmations.size >= safe.threshold -> "AWAITING_EXECUTION"
        else -> "AWAITING_CONFIRMATIONS"
    }

    private fun id(safe: Safe, tx: MultisigTx) = "multisig_${safe.address}_${tx.safeTxHash}"

    private fun summary(safe: Safe, tx: MultisigTx): Map<String, Any?> {
        val required = tx.confirmationsRequired ?: safe.threshold
        val awaiting = tx.executedAt == null && tx.confirmations.size < required
        // safeAppInfo is always null here, even when the proposal carried an origin. The real
        // gateway fills it in when the origin matches a known Safe app.
        return linkedMapOf(
            "id" to id(safe, tx),
            "txStatus" to status(safe, tx),
            "timestamp" to (tx.executedAt ?: tx.submittedAt),
            "txInfo" to txInfo(safe, tx.tx.to, tx.tx.value, tx.tx.data),
            "executionInfo" to linkedMapOf("type" to "MULTISIG", "nonce" to tx.tx.nonce.toString(), "confirmationsRequired" to required,
                "confirmationsSubmitted" to tx.confirmations.size,
                "missingSigners" to if (awaiting) safe.owners.filter { o -> tx.confirmations.none { sameAddress(it.signer, o) } }.map { addressInfo(it) } else null),
            "safeAppInfo" to null
        )
    }

    private fun otherSummary(safe: Safe, tx: OtherTx): Map<String, Any?> =
        linkedMapOf("id" to tx.id, "txStatus" to "SUCCESS", "timestamp" to tx.timestamp, "txInfo" to otherInfo(safe, tx),
            "executionInfo" to null, "safeAppInfo" to null)

    private fun otherInfo(safe: Safe, tx: OtherTx): Map<String, Any?> = when (tx.data["kind"]) {
        "creation" -> linkedMapOf("type" to "Creation", "creator" to addressInfo(tx.data["creator"] as String), "transactionHash" to tx.txHash,
            "implementation" to addressInfo(tx.data["implementation"] as String?), "factory" to addressInfo(tx.data["factory"] as String?))
        "incoming" -> {
            val token = (tx.data["token"] as String?)?.let { safe.chain.token(it) }
            linkedMapOf("type" to "Transfer", "sender" to addressInfo(tx.data["from"] as String), "recipient" to addressInfo(safe.address),
                "transferInfo" to when (token?.type) {
                    null -> linkedMapOf("type" to "NATIVE_COIN", "value" to big(tx.data["value"]).toString())
                    "ERC721" -> linkedMapOf("type" to "ERC721", "tokenAddress" to token.address, "tokenId" to tx.data["tokenId"].toString(),
                        "tokenName" to token.name, "tokenSymbol" to token.symbol, "logoUri" to token.logoUri)
                    else -> linkedMapOf("type" to "ERC20", "tokenAddress" to token.address, "tokenName" to token.name, "tokenSymbol" to token.symbol,
                        "logoUri" to token.logoUri, "decimals" to token.decimals, "value" to big(tx.data["value"]).toString())
                },
                "direction" to "INCOMING")
        }
        else -> txInfo(safe, checksum(tx.data["to"] as String), big(tx.data["value"]), tx.data["data"] as String?)
    }

    private fun entry(transaction: Map<String, Any?>, conflict: String = "None") =
        linkedMapOf("type" to "TRANSACTION", "transaction" to transaction, "conflictType" to conflict)

    private fun queue(safe: Safe): List<Any?> {
        val entries = ArrayList<Any?>()
        val byNonce = safe.queued().groupBy { it.tx.nonce }
        for ((nonce, txs) in byNonce) {
            if (nonce == safe.nonce) entries.add(linkedMapOf("type" to "LABEL", "label" to "Next"))
            else if (entries.none { (it as Map<*, *>)["label"] == "Queued" }) entries.add(linkedMapOf("type" to "LABEL", "label" to "Queued"))
            if (txs.size > 1) entries.add(linkedMapOf("type" to "CONFLICT_HEADER", "nonce" to nonce.toLong()))
            txs.forEachIndexed { i, tx ->
                entries.add(entry(summary(safe, tx), if (txs.size == 1) "None" else if (i < txs.size - 1) "HasNext" else "End"))
            }
        }
        return entries
    }

    private fun history(safe: Safe, timezoneOffset: Long): List<Any?> {
        val items = safe.multisig.filter { it.executedAt != null }.map { it.executedAt!! to summary(safe, it) } +
            safe.others.map { it.timestamp to otherSummary(safe, it) }
        val entries = ArrayList<Any?>()
        var day: Long? = null
        for ((timestamp, summary) in items.sortedByDescending { it.first }) {
            val start = Math.floorDiv(timestamp + timezoneOffset, 86_400_000L) * 86_400_000L - timezoneOffset
            if (start != day) {
                day = start
                entries.add(linkedMapOf("type" to "DATE_LABEL", "timestamp" to start))
            }
            entries.add(entry(summary))
        }
        return entries
    }

    private fun findMultisig(chain: ChainData, id: String): Pair<Safe, MultisigTx>? {
        val hash = id.substringAfterLast('_')
        return safes.filter { it.chain == chain }.firstNotNullOfOrNull { safe ->
            safe.multisig.firstOrNull { it.safeTxHash.equals(hash, ignoreCase = true) }?.let { safe to it }
        }
    }

    private fun details(chain: ChainData, id: String): Map<String, Any?> {
        findMultisig(chain, id)?.let { (safe, tx) -> return multisigDetails(safe, tx) }
        for (safe in safes.filter { it.chain == chain }) {
            val other = safe.others.firstOrNull { it.id.equals(id, ignoreCase = true) } ?: continue
            val module = other.data["kind"] == "module"
            return linkedMapOf(
                "txId" to other.id, "txStatus" to "SUCCESS", "txInfo" to otherInfo(safe, other),
                "txData" to if (module) txData(checksum(other.data["to"] as String), big(other.data["value"]), other.data["data"] as String?, 0) else null,
                "detailedExecutionInfo" to if (module) linkedMapOf("type" to "MODULE", "address" to addressInfo(other.data["module"] as String)) else null,
                "executedAt" to other.timestamp, "txHash" to other.txHash, "safeAppInfo" to null
            )
        }
        throw HttpError(404, "Transaction $id not found")
    }

    private fun txData(to: String, value: BigInteger, data: String?, operation: Int): Map<String, Any?> {
        val decoded = dataDecoded(data)
        val addresses = namedAddresses(data)
        return linkedMapOf(
            "hexData" to data?.takeIf { it != "0x" }, "dataDecoded" to decoded, "to" to addressInfo(to), "value" to value.toString(),
            "operation" to operation,
            "addressInfoIndex" to addresses.filter { addressBook.containsKey(it.lowercase()) }.associateWith { addressInfo(it) }.ifEmpty { null }
        )
    }

    /** The addresses a call names: its address parameters, and for a multiSend each inner call's target and addresses. */
    private fun namedAddresses(data: String?): List<String> {
        val call = SafeCalls.decode(data) ?: return emptyList()
        if (call.method == "multiSend") {
            return SafeCalls.unpackMultiSend(call.arg("transactions") as String).flatMap { listOf(it.to) + namedAddresses(it.data) }
        }
        return call.params.map { it.third }.filterIsInstance<String>().filter { it.length == 42 && it.startsWith("0x") }
    }

    private fun multisigDetails(safe: Safe, tx: MultisigTx): Map<String, Any?> {
        val rejection = safe.multisig.firstOrNull { it !== tx && it.tx.nonce == tx.tx.nonce && isCancellation(safe, it) }
        return linkedMapOf(
            "txId" to id(safe, tx),
            "txStatus" to status(safe, tx),
            "txInfo" to txInfo(safe, tx.tx.to, tx.tx.value, tx.tx.data),
            "txData" to txData(tx.tx.to, tx.tx.value, tx.tx.data, tx.tx.operation),
            "detailedExecutionInfo" to linkedMapOf(
                "type" to "MULTISIG", "submittedAt" to tx.submittedAt, "nonce" to tx.tx.nonce.toString(),
                "safeTxGas" to tx.tx.safeTxGas.toString(), "baseGas" to tx.tx.baseGas.toString(), "gasPrice" to tx.tx.gasPrice.toString(),
                "gasToken" to tx.tx.gasToken, "refundReceiver" to addressInfo(tx.tx.refundReceiver), "safeTxHash" to tx.safeTxHash,
                "executor" to addressInfo(tx.executor), "signers" to safe.owners.map { addressInfo(it) },
                "confirmationsRequired" to (tx.confirmationsRequired ?: safe.threshold),
                "confirmations" to tx.confirmations.map { linkedMapOf("signer" to addressInfo(it.signer), "signature" to it.signature, "submittedAt" to it.submittedAt) },
                "rejectors" to rejection?.confirmations?.map { addressInfo(it.signer) }.orEmpty(),
                "gasTokenInfo" to null
            ),
            "executedAt" to tx.executedAt,
            "txHash" to tx.txHash,
            "safeAppInfo" to null
        )
    }

    // Writes

    private fun confirm(chain: ChainData, safeTxHash: String, body: Map<String, Any?>): Map<String, Any?> {
        val (safe, tx) = findMultisig(chain, safeTxHash) ?: throw HttpError(404, "Transaction $safeTxHash not found")
        val signature = body["signedSafeTxHash"] as String? ?: throw HttpError(400, "signedSafeTxHash is required")
        if (tx.executedAt != null || tx.tx.nonce < safe.nonce) throw HttpError(422, "Transaction already executed or replaced")
        val signer = signerOf(tx.safeTxHash, signature, null)
        if (safe.owners.none { sameAddress(it, signer) }) throw HttpError(422, "Signer $signer is not an owner of the safe")
        if (tx.confirmations.any { sameAddress(it.signer, signer) }) throw HttpError(422, "Signer $signer already confirmed")
        tx.confirmations.add(Confirmation(signer, signature, System.currentTimeMillis()))
        return multisigDetails(safe, tx)
    }

    private fun signerOf(hash: String, signature: String, sender: String?): String = try {
        SafeSignatures.signers(hash, signature, sender).single()
    } catch (e: Exception) {
        throw HttpError(422, "Invalid signature: ${e.message}")
    }

    private fun propose(safe: Safe, body: Map<String, Any?>): Map<String, Any?> {
        fun field(name: String) = body[name] ?: throw HttpError(400, "$name is required")
        val tx = try {
            SafeTx(checksum(field("to") as String), big(field("value")), (body["data"] as String?)?.takeIf { it != "0x" },
                (field("operation") as Number).toInt(), big(field("safeTxGas")), big(field("baseGas")), big(field("gasPrice")),
                checksum(field("gasToken") as String), checksum(body["refundReceiver"] as String? ?: SafeCalls.ZERO_ADDRESS), big(field("nonce")))
        } catch (e: HttpError) {
            throw e
        } catch (e: Exception) {
            throw HttpError(400, "Invalid transaction: ${e.message}")
        }
        val hash = tx.hash(safe.chain.chainId, safe.address)
        if (!hash.equals(field("safeTxHash") as String, ignoreCase = true)) throw HttpError(422, "safeTxHash does not match, expected $hash")
        if (tx.nonce < safe.nonce) throw HttpError(422, "Nonce ${tx.nonce} is lower than the safe's nonce ${safe.nonce}")
        val sender = checksum(field("sender") as String)
        if (safe.owners.none { sameAddress(it, sender) }) throw HttpError(422, "Sender $sender is not an owner of the safe")
        val existing = safe.multisig.firstOrNull { it.safeTxHash.equals(hash, ignoreCase = true) }
        val multisigTx = existing ?: MultisigTx(tx, hash, System.currentTimeMillis(), body["origin"] as String?).also { safe.multisig.add(it) }
        (body["signature"] as String?)?.let { signature ->
            val signer = signerOf(hash, signature, sender)
            if (!sameAddress(signer, sender)) throw HttpError(422, "Signature is not from the sender $sender")
            if (multisigTx.confirmations.none { sameAddress(it.signer, signer) }) multisigTx.confirmations.add(Confirmation(signer, signature, System.currentTimeMillis()))
        }
        return multisigDetails(safe, multisigTx)
    }

    private fun estimate(safe: Safe, body: Map<String, Any?>): Map<String, Any?> {
        val data = Numeric.hexStringToByteArray(body["data"] as String? ?: "0x")
        // safeTxGas comes from a fixed formula over the call data, with no call to a node. Empty
        // data gives 0; otherwise it is 30,000 plus 4 per zero byte and 16 per other byte. For
        // example, the five bytes 0xa9059cbb00 give 30,000 + 4×16 + 4 = 30,068. The real gateway
        // derives it from a simulated execution.
        val safeTxGas = if (data.isEmpty()) 0L else 10_000L + data.sumOf { if (it.toInt() == 0) 4L else 16L } + 20_000L
        val next = safe.queued().maxOfOrNull { it.tx.nonce + BigInteger.ONE } ?: safe.nonce
        return linkedMapOf("currentNonce" to safe.nonce.toString(), "recommendedNonce" to next.max(safe.nonce).toString(), "safeTxGas" to safeTxGas.toString())
    }

    private fun register(body: MutableMap<String, Any?>): Any {
        val uuid = body["uuid"] as String? ?: throw HttpError(400, "uuid is required")
        if (body["cloudMessagingToken"] == null) throw HttpError(400, "cloudMessagingToken is required")
        registrations[uuid] = body
        return Unit
    }

    // Executions seen by the node

    /** Why an execTransaction from [from] to one of the safes would revert: it must run the next queued transaction
     *  with enough owner signatures in ascending owner order. Null when it runs, or when [to] is no safe. */
    fun revertReason(chainId: BigInteger, from: String?, to: String, input: String): String? = synchronized(this) {
        executable(chainId, from, to, input).second
    }

    private fun executable(chainId: BigInteger, from: String?, to: String, input: String): Pair<MultisigTx?, String?> {
        val safe = safe(chainId, to) ?: return null to null
        val call = SafeCalls.decode(input)?.takeIf { it.method == "execTransaction" } ?: return null to null
        val tx = SafeTx(call.arg("to") as String, BigInteger(call.arg("value") as String), (call.arg("data") as String).takeIf { it != "0x" },
            (call.arg("operation") as String).toInt(), BigInteger(call.arg("safeTxGas") as String), BigInteger(call.arg("baseGas") as String),
            BigInteger(call.arg("gasPrice") as String), call.arg("gasToken") as String, call.arg("refundReceiver") as String, safe.nonce)
        val hash = tx.hash(safe.chain.chainId, safe.address)
        // The execution is refused when the gateway holds no unexecuted proposal with this hash.
        // The Safe contract itself executes any correctly signed transaction at the current nonce,
        // whether or not it was ever proposed.
        val queued = safe.multisig.firstOrNull { it.safeTxHash.equals(hash, ignoreCase = true) && it.executedAt == null }
            ?: return null to "GS026 no queued transaction with hash $hash at nonce ${safe.nonce}"
        // Every signature in the data is recovered and checked here, so a bad extra one makes the
        // call fail. The Safe contract reads only the first threshold-many signatures and ignores
        // whatever follows them.
        val signers = try {
            SafeSignatures.signers(hash, call.arg("signatures") as String, from)
        } catch (e: Exception) {
            return null to "GS026 ${e.message}"
        }
        if (signers.size < safe.threshold) return null to "GS020 ${signers.size} signatures, threshold ${safe.threshold}"
        if (signers.any { s -> safe.owners.none { sameAddress(it, s) } }) return null to "GS026 a signer is not an owner"
        if (!signers.zipWithNext().all { (a, b) -> BigInteger(a.substring(2), 16) < BigInteger(b.substring(2), 16) })
            return null to "GS026 signatures are not in ascending owner order"
        return queued to null
    }

    /** Runs an execTransaction sent to one of the safes; false (the node reverts it) when [revertReason] gives one. */
    fun onNodeTransaction(chain: NodeStandIn.Chain, sent: NodeStandIn.KeptTransaction): Boolean = synchronized(this) {
        val to = sent.to ?: return true
        val (queued, reason) = executable(chain.chainId, sent.from, to, sent.input)
        if (reason != null) return false
        if (queued == null) return true
        val safe = safe(chain.chainId, to)!!
        queued.executedAt = sent.block.timestamp * 1000
        queued.txHash = sent.hash
        queued.executor = sent.from
        queued.status = "SUCCESS"
        queued.confirmationsRequired = safe.threshold
        safe.nonce += BigInteger.ONE
        apply(safe, queued.tx.to, queued.tx.value, queued.tx.data)
        true
    }

    private fun apply(safe: Safe, to: String, value: BigInteger, data: String?) {
        val call = SafeCalls.decode(data)
        if (call?.method == "multiSend") {
            SafeCalls.unpackMultiSend(call.arg("transactions") as String).forEach { apply(safe, it.to, it.value, it.data) }
            return
        }
        if (value.signum() > 0) {
            val nodeChain = node?.chains?.get(safe.chain.chainId)
            if (nodeChain != null) {
                nodeChain.account(safe.address).balance -= value
                nodeChain.account(to).balance += value
            } else {
                safe.balances["native"] = (safe.balances["native"] ?: BigInteger.ZERO) - value
            }
        }
        if (call == null) return
        if (sameAddress(to, safe.address)) {
            fun address(name: String) = checksum(call.arg(name) as String)
            // Settings calls change the safe here without the checks the Safe contract makes. The
            // contract refuses, for example, a duplicate owner or a threshold above the owner
            // count; here the owner is added or the threshold set anyway.
            when (call.method) {
                "addOwnerWithThreshold" -> { safe.owners.add(address("owner")); safe.threshold = call.arg("_threshold").toString().toInt() }
                "removeOwner" -> { safe.owners.removeIf { sameAddress(it, address("owner")) }; safe.threshold = call.arg("_threshold").toString().toInt() }
                "swapOwner" -> safe.owners.replaceAll { if (sameAddress(it, address("oldOwner"))) address("newOwner") else it }
                "changeThreshold" -> safe.threshold = call.arg("_threshold").toString().toInt()
                "enableModule" -> safe.modules.add(address("module"))
                "disableModule" -> safe.modules.removeIf { sameAddress(it, address("module")) }
                "setFallbackHandler" -> safe.fallbackHandler = address("handler")
                "setGuard" -> safe.guard = address("guard").takeUnless { sameAddress(it, SafeCalls.ZERO_ADDRESS) }
                "changeMasterCopy" -> {
                    safe.implementation = address("_masterCopy")
                    safe.version = safe.chain.masterCopies.firstOrNull { sameAddress(it["address"] as String, safe.implementation) }?.get("version") as String?
                }
            }
            return
        }
        val token = safe.chain.token(to) ?: return
        when {
            token.type == "ERC20" && call.method == "transfer" -> {
                val key = token.address.lowercase()
                safe.balances[key] = (safe.balances[key] ?: BigInteger.ZERO) - BigInteger(call.arg("value") as String)
            }
            token.type == "ERC721" && (call.method == "transferFrom" || call.method == "safeTransferFrom") ->
                safe.collectibles.removeIf { sameAddress(it["address"] as String, token.address) && it["id"].toString() == call.params[2].third }
        }
    }
}
