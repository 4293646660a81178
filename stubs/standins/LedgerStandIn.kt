// Stand-in for a Ledger hardware wallet running its Ethereum app, reached over BLE (io.braverel.safe.ble.BleCentral):
// it advertises while switched on, takes the app's BLE frames, answers GET ADDRESS and SIGN PERSONAL MESSAGE APDUs
// from its own BIP32 keys (derived from the mnemonic it holds) and frames the replies. A test may switch it off
// (no device) or make it refuse signing.
package standins

import io.braverel.safe.ble.BleDevice
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object LedgerStandIn {
    const val NAME = "Nano X 7A1B"
    const val ADDRESS = "C0:FF:EE:00:7A:1B"
    const val TEST_MNEMONIC = "test test test test test test test test test test test junk"

    @Volatile var switchedOn = true
    @Volatile var refuseSigning = false
    private var master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(TEST_MNEMONIC, ""))

    fun useMnemonic(mnemonic: String) {
        master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, ""))
    }

    fun reset() {
        switchedOn = true
        refuseSigning = false
        useMnemonic(TEST_MNEMONIC)
    }

    fun advertised(): BleDevice? = if (switchedOn) BleDevice(NAME, ADDRESS) else null

    fun session(address: String): Session? = if (switchedOn && address == ADDRESS) Session() else null

    /** One connection: collects the frames of an APDU and returns the reply frames once it is complete. */
    class Session {
        private val apdu = ByteArrayOutputStream()
        private var length = -1

        fun receive(frame: ByteArray): List<ByteArray> {
            val buffer = ByteBuffer.wrap(frame)
            buffer.get()
            buffer.short
            if (length < 0) length = buffer.short.toInt()
            apdu.write(frame, buffer.position(), frame.size - buffer.position())
            if (apdu.size() < length) return emptyList()
            val command = apdu.toByteArray().copyOf(length)
            apdu.reset()
            length = -1
            return frames(answer(command))
        }

        private fun frames(reply: ByteArray): List<ByteArray> {
            val data = byteArrayOf((reply.size shr 8).toByte(), reply.size.toByte()) + reply
            return (data.indices step 17).mapIndexed { i, start ->
                byteArrayOf(5, (i shr 8).toByte(), i.toByte()) + data.copyOfRange(start, minOf(data.size, start + 17))
            }
        }
    }

    private fun answer(command: ByteArray): ByteArray {
        if (!switchedOn) return status(0x6F00)
        if (command[0] != 0xE0.toByte()) return status(0x6E00)
        val data = ByteBuffer.wrap(command, 5, command.size - 5)
        val path = IntArray(data.get().toInt()) { data.int }
        val key = Bip32ECKeyPair.deriveKeyPair(master, path)
        return when (command[1].toInt()) {
            0x02 -> {
                val publicKey = byteArrayOf(4) + Numeric.toBytesPadded(key.publicKey, 64)
                val address = Keys.getAddress(key.publicKey).toByteArray(Charsets.US_ASCII)
                byteArrayOf(65) + publicKey + byteArrayOf(address.size.toByte()) + address + status(0x9000)
            }
            0x08 -> {
                if (refuseSigning) return status(0x6985)
                val message = ByteArray(data.int).also { data.get(it) }
                val signature = Sign.signPrefixedMessage(message, key)
                signature.v + signature.r + signature.s + status(0x9000)
            }
            else -> status(0x6D00)
        }
    }

    private fun status(word: Int) = byteArrayOf((word shr 8).toByte(), word.toByte())
}
