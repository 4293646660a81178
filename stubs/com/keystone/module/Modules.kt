// Stand-in for the Keystone SDK's models (com.keystone.module, not served): the members the app calls.
package com.keystone.module

/** A public key at [path]: hex compressed key, hex chain code (null for a leaf key), source fingerprint as hex. */
class Account(val path: String, val publicKey: String, val chainCode: String?, val sourceFingerprint: String, val name: String?)

class MultiAccounts(val masterFingerprint: String, val keys: List<Account>, val device: String?)

enum class DataType(val value: Int) { TRANSACTION(1), TYPED_DATA(2), PERSONAL_MESSAGE(3), TYPED_TRANSACTION(4) }

class EthSignRequest(
    val requestId: String,
    val signData: String,
    val dataType: DataType,
    val chainId: Long,
    val path: String,
    val xfp: String,
    val address: String?,
    val origin: String?
)

/** [signature] is hex r s v as the device made it. */
class EthSignature(val requestId: String?, val signature: String)
