/*
 * Checks the text from the seed phrase screen and turns it into the next view action. After
 * trimming and dropping a leading 0x, exactly 64 hex digits count as a private key. That key must
 * yield a key pair and must not belong to a stored owner, and then the flow goes to naming it as
 * an IMPORTED key. Any other text must pass BIP-39 validation and leads to choosing an owner from
 * the phrase.
 */
package io.braverel.safe.ui.settings.owner

import io.braverel.data.models.Owner
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import pm.braverel.crypto.KeyPair
import pm.braverel.mnemonic.Bip39
import pm.braverel.model.Solidity
import pm.braverel.utils.asBigInteger
import pm.braverel.utils.asEthereumAddressChecksumString
import pm.braverel.utils.hexStringToByteArray
import java.math.BigInteger
import javax.inject.Inject

class OwnerSeedPhraseViewModel @Inject constructor(
    private val bip39: Bip39,
    private val credentialsRepository: CredentialsRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<ImportOwnerKeyState>(appDispatchers) {

    override fun initialState() = ImportOwnerKeyState(null)

    /** A 64-digit hex string is taken as a private key, anything else as a seed phrase. */
    fun validate(input: String) {
        safeLaunch {
            val text = input.trim()
            // Only a lowercase 0x prefix is removed. With 0X, the text fails the key pattern and
            // is checked as a seed phrase.
            val key = text.removePrefix("0x")
            val action = if (PRIVATE_KEY.matches(key)) privateKeyAction(key) else seedPhraseAction(text)
            updateState { ImportOwnerKeyState(action) }
        }
    }

    private suspend fun privateKeyAction(key: String): ViewAction {
        val address = runCatching {
            // Any failure while deriving the key pair gives InvalidInput.
            Solidity.Address(KeyPair.fromPrivate(key.hexStringToByteArray()).address.asBigInteger())
        }.getOrNull() ?: return InvalidInput
        if (credentialsRepository.owner(address) != null) return KeyAlreadyImported
        // The key goes on with its 0x prefix put back, whether or not the user typed one.
        return NavigateTo(
            OwnerSeedPhraseFragmentDirections.actionOwnerSeedPhraseFragmentToOwnerEnterNameFragment(
                address.asEthereumAddressChecksumString(), "0x$key", Owner.Type.IMPORTED.value
            )
        )
    }

    private fun seedPhraseAction(text: String): ViewAction {
        // An exception or a null result from validateMnemonic gives InvalidInput. Otherwise, that
        // result is what goes on as the phrase.
        val phrase = runCatching { bip39.validateMnemonic(text) }.getOrNull() ?: return InvalidInput
        return NavigateTo(OwnerSeedPhraseFragmentDirections.actionOwnerSeedPhraseFragmentToOwnerSelectionFragment(null, phrase))
    }

    companion object {
        private val PRIVATE_KEY = Regex("^[0-9a-fA-F]{64}$")
    }
}

/** 0x and 64 hex digits. */
fun BigInteger.toPrivateKeyHex(): String = "0x" + toString(16).padStart(64, '0')

/**
 * Carries only the pending view action, which the fragment sets to null after handling it.
 */
data class ImportOwnerKeyState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

object InvalidInput : BaseStateViewModel.ViewAction
object KeyAlreadyImported : BaseStateViewModel.ViewAction
