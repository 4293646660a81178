// Stand-in for a Keystone hardware wallet, which talks to the app only through QR codes: it shows its account key
// as a crypto-hdkey UR (m/44'/60'/0', from the mnemonic it holds), reads the app's eth-sign-request QR code, signs
// the message with its own key and shows an eth-signature UR. Each code it shows is a PNG that it holds in front
// of the camera stand-in (system property "camera.image").
package standins

import android.graphics.Bitmap
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.sparrowwallet.hummingbird.UR
import com.sparrowwallet.hummingbird.URDecoder
import com.sparrowwallet.hummingbird.UREncoder
import com.sparrowwallet.hummingbird.registry.CryptoKeypath
import com.sparrowwallet.hummingbird.registry.pathcomponent.IndexPathComponent
import io.braverel.safe.qrscanner.QRCodeScanActivity
import io.braverel.safe.qrscanner.camera.Camera
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

object KeystoneStandIn {
    private const val HARDENED = 0x80000000.toInt()
    var mnemonic = LedgerStandIn.TEST_MNEMONIC

    private val master get() = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, ""))
    private val fingerprint get() = Hash.sha256hash160(master.publicKeyPoint.getEncoded(true)).copyOf(4)

    /** The account key m/44'/60'/0' as a crypto-hdkey UR. */
    fun accountUr(): String {
        val account = Bip32ECKeyPair.deriveKeyPair(master, intArrayOf(44 or HARDENED, 60 or HARDENED, HARDENED))
        val origin = CryptoKeypath(listOf(IndexPathComponent(44, true), IndexPathComponent(60, true), IndexPathComponent(0, true)), fingerprint, 3)
        val key = Map().put(UnsignedInteger(3), ByteString(account.publicKeyPoint.getEncoded(true)))
            .put(UnsignedInteger(4), ByteString(account.chainCode))
            .put(UnsignedInteger(6), origin.toCbor().apply { setTag(Tag(304)) })
        return UREncoder.encode(UR("crypto-hdkey", cbor(key)))
    }

    /** The eth-signature UR answering [requestUr]; the request must name this device's fingerprint. */
    fun sign(requestUr: String): String {
        val request = CborDecoder.decode(URDecoder.decode(requestUr).cborBytes).single() as Map
        val keypath = CryptoKeypath.fromCbor(request[UnsignedInteger(5)])
        require(keypath.sourceFingerprint.contentEquals(fingerprint)) { "Not this device's key" }
        val path = keypath.components.map { (it as IndexPathComponent).let { c -> if (c.isHardened) c.index or HARDENED else c.index } }
        val message = (request[UnsignedInteger(2)] as ByteString).bytes
        val signature = Sign.signPrefixedMessage(message, Bip32ECKeyPair.deriveKeyPair(master, path.toIntArray()))
        val reply = Map().put(UnsignedInteger(1), request[UnsignedInteger(1)])
            .put(UnsignedInteger(2), ByteString(signature.r + signature.s + signature.v))
        return UREncoder.encode(UR("eth-signature", cbor(reply)))
    }

    private fun cbor(item: DataItem) = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    /** Reads the request QR code the app shows ([qrCode]) and holds the signed reply in front of the camera. */
    fun answer(qrCode: Bitmap): File {
        val pixels = IntArray(qrCode.width * qrCode.height).also { qrCode.getPixels(it, 0, qrCode.width, 0, 0, qrCode.width, qrCode.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qrCode.width, qrCode.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        return show(sign(text.lowercase()))
    }

    /** Writes [text] as a QR code PNG, at the first error-correction level that the app's scanner reads back, and points the camera stand-in at it. */
    fun show(text: String): File {
        val image = ErrorCorrectionLevel.values().asSequence().map { draw(text, it) }
            .first { QRCodeScanActivity.decode(Camera.Frame(it.width, it.height, it.getRGB(0, 0, it.width, it.height, null, 0, it.width))) == text }
        val file = File.createTempFile("keystone", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.path)
        return file
    }

    private fun draw(text: String, level: ErrorCorrectionLevel): BufferedImage {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.ERROR_CORRECTION to level))
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        return image
    }
}
