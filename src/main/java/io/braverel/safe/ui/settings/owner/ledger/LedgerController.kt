package io.braverel.safe.ui.settings.owner.ledger

import android.content.Context
import io.braverel.safe.ble.BleCentral
import io.braverel.safe.ble.BleConnection
import io.braverel.safe.ble.BleDevice
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.hexStringToByteArray
import pm.braverel.utils.toHex
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class LedgerException(val statusWord: Int, message: String) : Exception(message)

/**
 * The app's side of the Ledger link: BLE scan and connect, APDUs of the device's Ethereum app framed into
 * BLE frames (tag 0x05, sequence index, total length in the first frame), and the replies parsed.
 */
class LedgerController(context: Context) {

    private val central = BleCentral(context)
    private var connection: BleConnection? = null
    var connectedDevice: BleDevice? = null
        private set

    fun scan(): List<BleDevice> = central.scan()

    fun connect(device: BleDevice) {
        disconnect()
        connection = central.connect(device) ?: throw LedgerException(0, "Device not reachable")
        connectedDevice = device
    }

    fun disconnect() {
        connection?.close()
        connection = null
        connectedDevice = null
    }

    fun isConnected() = connection != null

    fun getAddress(derivationPath: String): Solidity.Address {
        val reply = exchange(apdu(INS_GET_ADDRESS, pathBytes(derivationPath)))
        val keyLength = reply[0].toInt() and 0xff
        val addressLength = reply[1 + keyLength].toInt() and 0xff
        val address = String(reply, 2 + keyLength, addressLength, Charsets.US_ASCII)
        return "0x$address".asEthereumAddress() ?: throw LedgerException(0, "Invalid address reply")
    }

    /** Signs [hash] as a personal message; "0x" r s v with v raised by 4, as the safe takes an eth_sign signature. */
    fun sign(derivationPath: String, hash: String): String {
        val message = hash.hexStringToByteArray()
        val data = pathBytes(derivationPath) + ByteBuffer.allocate(4).putInt(message.size).array() + message
        val reply = exchange(apdu(INS_SIGN_PERSONAL_MESSAGE, data))
        if (reply.size < 65) throw LedgerException(0, "Invalid signature reply")
        val v = (reply[0].toInt() and 0xff) + 4
        return "0x" + reply.copyOfRange(1, 65).toHex() + byteArrayOf(v.toByte()).toHex()
    }

    private fun apdu(ins: Int, data: ByteArray) = byteArrayOf(CLA, ins.toByte(), 0, 0, data.size.toByte()) + data

    /** Sends one APDU and returns its reply without the status word; a status other than 0x9000 throws. */
    @Synchronized
    fun exchange(apdu: ByteArray): ByteArray {
        val link = connection ?: throw LedgerException(0, "No device connected")
        frames(apdu).forEach(link::write)
        val reply = ByteArrayOutputStream()
        var length = -1
        var sequence = 0
        while (length < 0 || reply.size() < length) {
            val frame = link.read(TIMEOUT_MS) ?: throw LedgerException(0, "The device did not answer")
            val buffer = ByteBuffer.wrap(frame)
            if (buffer.get() != TAG_APDU || buffer.short.toInt() != sequence++) throw LedgerException(0, "Frame out of order")
            if (length < 0) length = buffer.short.toInt() and 0xffff
            reply.write(frame, buffer.position(), frame.size - buffer.position())
        }
        val bytes = reply.toByteArray().copyOf(length)
        val status = ((bytes[length - 2].toInt() and 0xff) shl 8) or (bytes[length - 1].toInt() and 0xff)
        if (status != SW_OK) throw LedgerException(status, if (status == SW_DENIED) "Denied on the device" else "Device status %04x".format(status))
        return bytes.copyOf(length - 2)
    }

    companion object {
        private const val CLA: Byte = 0xE0.toByte()
        private const val INS_GET_ADDRESS = 0x02
        private const val INS_SIGN_PERSONAL_MESSAGE = 0x08
        private const val TAG_APDU: Byte = 0x05
        const val SW_OK = 0x9000
        const val SW_DENIED = 0x6985
        private const val MTU = 20
        private const val TIMEOUT_MS = 30_000L

        /** BLE frames of one APDU: tag, 2-byte sequence index, the total length (first frame only), data. */
        fun frames(apdu: ByteArray): List<ByteArray> {
            val data = byteArrayOf((apdu.size shr 8).toByte(), apdu.size.toByte()) + apdu
            return (data.indices step MTU - 3).mapIndexed { index, start ->
                byteArrayOf(TAG_APDU, (index shr 8).toByte(), index.toByte()) + data.copyOfRange(start, minOf(data.size, start + MTU - 3))
            }
        }

        /** "m/44'/60'/0'/0/1" as the count of its elements and each as 4 bytes, hardened ones with the top bit. */
        fun pathBytes(path: String): ByteArray {
            val elements = path.removePrefix("m/").split("/").map {
                if (it.endsWith("'")) it.dropLast(1).toInt() or HARDENED else it.toInt()
            }
            return ByteBuffer.allocate(1 + 4 * elements.size).put(elements.size.toByte()).apply { elements.forEach { putInt(it) } }.array()
        }

        private const val HARDENED = 0x80000000.toInt()
    }
}
