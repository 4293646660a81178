// Stand-in servers (not part of the app): JSON and HTTP helpers shared by the JSON-RPC node and client-gateway
// stand-ins. Data files are JSON with // comments.
package standins

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Reads lenient JSON, comment lines included, into maps, lists and numbers, and serves loopback
 * requests by passing each body to handle: the result goes out as JSON with 200, an HttpError as
 * its code with a code and message object, and any other exception as an empty 500.
 */
object StandInJson {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? {
        val reader = JsonReader.of(Buffer().writeUtf8(text))
        reader.isLenient = true
        return normalize(adapter.fromJson(reader))
    }

    fun read(file: File): Map<String, Any?> = obj(parse(file.readText()))

    fun write(value: Any?): String = adapter.toJson(value)

    /**
     * Moshi gives every untyped number as a Double; whole finite ones become Long here, so 5.0
     * reads as 5L.
     */
    private fun normalize(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.floor(value) && !value.isInfinite()) value.toLong() else value
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key as String to normalize(it.value) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        else -> value
    }

    @Suppress("UNCHECKED_CAST")
    fun obj(value: Any?): MutableMap<String, Any?> = value as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun list(value: Any?): MutableList<Any?> = (value as? MutableList<Any?>) ?: ArrayList()
}

/** Where the seed files live: -Dstandins.data, else stubs/data under the working directory. */
internal fun dataFile(name: String): File =
    File(System.getProperty("standins.data") ?: "stubs/data", name)

internal fun big(value: Any?): BigInteger = when (value) {
    null -> BigInteger.ZERO
    is Number -> BigInteger.valueOf(value.toLong())
    is String -> if (value.startsWith("0x")) Numeric.toBigInt(value) else BigInteger(value)
    else -> throw IllegalArgumentException("not a number: $value")
}

internal fun hex(value: BigInteger): String = Numeric.encodeQuantity(value)

internal fun hex(value: Long): String = hex(BigInteger.valueOf(value))

internal fun checksum(address: String): String = Keys.toChecksumAddress(address)

internal fun sameAddress(a: String?, b: String?): Boolean = a != null && b != null && a.equals(b, ignoreCase = true)

internal fun namehash(name: String): ByteArray {
    var node = ByteArray(32)
    if (name.isEmpty()) return node
    for (label in name.lowercase().split('.').reversed()) node = Hash.sha3(node + Hash.sha3(label.toByteArray()))
    return node
}

internal fun selector(signature: String): String = Hash.sha3String(signature).substring(0, 10)

class HttpError(val code: Int, message: String) : Exception(message)

/** One loopback HTTP server on a free port. */
abstract class LoopbackServer {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in").apply { isDaemon = true } }
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() {
        server.createContext("/") { exchange ->
            try {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val (code, response) = try {
                    200 to handle(exchange, body)
                } catch (e: HttpError) {
                    e.code to mapOf("code" to e.code, "message" to e.message)
                }
                val bytes = if (response == Unit) ByteArray(0) else StandInJson.write(response).toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            } catch (e: Exception) {
                e.printStackTrace()
                exchange.sendResponseHeaders(500, -1)
            } finally {
                exchange.close()
            }
        }
        server.executor = executor
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    protected abstract fun handle(exchange: HttpExchange, body: String): Any?
}
