package io.braverel.safe.ui.settings.owner.intro

import androidx.lifecycle.ViewModel
import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator
import pm.braverel.mnemonic.Bip39
import pm.braverel.model.Solidity
import java.math.BigInteger
import javax.inject.Inject

class OwnerGenerateViewModel @Inject constructor(
    private val bip39: Bip39,
    private val mnemonicKeyAndAddressDerivator: MnemonicKeyAndAddressDerivator
) : ViewModel() {

    var mnemonic: String = bip39.generateMnemonic()
        private set

    /** A new phrase, for a new visit of the generate screen. */
    fun generate() {
        mnemonic = bip39.generateMnemonic()
    }

    /** The first address of the generated phrase and its key. */
    val firstOwner: Pair<Solidity.Address, BigInteger>
        get() {
            mnemonicKeyAndAddressDerivator.initialize(mnemonic)
            return mnemonicKeyAndAddressDerivator.addressesForPage(0, 1)[0] to mnemonicKeyAndAddressDerivator.keyForIndex(0)
        }
}
