package io.braverel.safe.ui.settings.owner.keystone

import com.keystone.module.Account
import pm.braverel.crypto.KeyPair
import pm.braverel.model.Solidity
import pm.braverel.utils.asBigInteger
import pm.braverel.utils.hexStringToByteArray

/**
 * The hex public key alone gives the address; no private key is needed.
 */
fun Account.toAddress(): Solidity.Address {
    val keyPair = KeyPair.fromPublicOnly(this.publicKey.hexStringToByteArray())
    return Solidity.Address(keyPair.address.asBigInteger())
}
