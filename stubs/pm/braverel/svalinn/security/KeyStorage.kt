// Stand-in for the maker's Android-Keystore key storage (pm.braverel.svalinn.security.KeyStorage). The hardware
// keystore is a device: AndroidKeyStorage keeps each random AES key in the app's private preferences instead.
package pm.braverel.svalinn.security

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

interface KeyStorage {
    /** The AES key kept under [alias], made on first use. */
    fun secretKey(alias: String): SecretKey
    fun delete(alias: String)
}

class AndroidKeyStorage(context: Context) : KeyStorage {
    private val prefs = context.getSharedPreferences("key_storage", Context.MODE_PRIVATE)

    @Synchronized
    override fun secretKey(alias: String): SecretKey {
        val stored = prefs.getString(alias, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
        val bytes = stored ?: ByteArray(32).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString(alias, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        return SecretKeySpec(bytes, "AES")
    }

    override fun delete(alias: String) {
        prefs.edit().remove(alias).apply()
    }
}
