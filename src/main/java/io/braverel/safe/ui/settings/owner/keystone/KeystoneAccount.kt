/*
 * Parcelable copies of the Keystone SDK's account data, so scanned keys can travel as navigation
 * arguments. fromUr parses a UR with a new KeystoneSDK and converts the result; toAccount turns a
 * stored copy back into an SDK Account.
 */
package io.braverel.safe.ui.settings.owner.keystone

import android.os.Parcelable
import com.keystone.module.Account
import com.keystone.sdk.KeystoneSDK
import kotlinx.parcelize.Parcelize

/** A scanned account key (crypto-hdkey), carried between screens. */
@Parcelize
data class KeystoneAccount(
    val path: String,
    val publicKey: String,
    val chainCode: String?,
    val sourceFingerprint: String
) : Parcelable {

    /**
     * KeystoneAccount does not keep the fifth Account field, so it is passed as null.
     */
    fun toAccount() = Account(path, publicKey, chainCode, sourceFingerprint, null)

    companion object {
        fun from(account: Account) = KeystoneAccount(account.path, account.publicKey, account.chainCode, account.sourceFingerprint)
        fun fromUr(ur: String) = from(KeystoneSDK().parseHDKey(ur))
    }
}

/** Scanned leaf keys (crypto-multi-accounts), one address each. */
@Parcelize
data class KeystoneMultiAccount(val masterFingerprint: String, val keys: List<KeystoneAccount>) : Parcelable {
    companion object {
        /**
         * Each leaf key of the parsed set becomes a KeystoneAccount through from, and the set's
         * master fingerprint is kept alongside them.
         */
        fun fromUr(ur: String) = KeystoneSDK().parseMultiAccounts(ur).let { multi ->
            KeystoneMultiAccount(multi.masterFingerprint, multi.keys.map(KeystoneAccount::from))
        }
    }
}
