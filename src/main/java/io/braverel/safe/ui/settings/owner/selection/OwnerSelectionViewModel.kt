/*
 * Derives candidate owner addresses for the selection screen and hands out their keys. With a
 * private key there is a single address and no further page. With a seed phrase the derivator is
 * set up once, and each loadPage asks it for PAGE_SIZE more addresses starting at the current list
 * size. ownerKey and derivationPath use the row index as the derivation index.
 */
package io.braverel.safe.ui.settings.owner.selection

import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.owner.toPrivateKeyHex
import io.braverel.safe.utils.MnemonicKeyAndAddressDerivator
import pm.braverel.crypto.KeyPair
import pm.braverel.model.Solidity
import pm.braverel.utils.asBigInteger
import pm.braverel.utils.hexStringToByteArray
import javax.inject.Inject

class OwnerSelectionViewModel @Inject constructor(
    private val derivator: MnemonicKeyAndAddressDerivator,
    private val credentialsRepository: CredentialsRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<OwnerSelectionState>(appDispatchers) {

    private val owners = mutableListOf<DerivedOwner>()
    /**
     * Kept so that ownerKey returns it for any index when the screen was opened with a private
     * key.
     */
    private var privateKey: String? = null

    override fun initialState() = OwnerSelectionState(null)

    fun loadFirstDerivedOwners(privateKey: String?, seedPhrase: String) {
        owners.clear()
        this.privateKey = privateKey
        safeLaunch {
            if (privateKey != null) {
                val address = Solidity.Address(KeyPair.fromPrivate(privateKey.hexStringToByteArray()).address.asBigInteger())
                owners += derivedOwner(address)
                updateState { OwnerSelectionState(DerivedOwners(owners.toList(), false)) }
            } else {
                derivator.initialize(seedPhrase)
                loadPage()
            }
        }
    }

    fun loadMoreOwners() {
        safeLaunch { loadPage() }
    }

    private suspend fun loadPage() {
        derivator.addressesForPage(owners.size.toLong(), PAGE_SIZE).forEach { owners += derivedOwner(it) }
        // toList copies the list, so a published state does not change as later pages are added.
        // hasMore stays true while fewer than 100 are loaded: at 90 it is true, at 100 false.
        updateState { OwnerSelectionState(DerivedOwners(owners.toList(), owners.size < MAX_OWNERS)) }
    }

    /**
     * An imported owner without a stored name still gets a non-null importedName, so its row is
     * disabled.
     */
    private suspend fun derivedOwner(address: Solidity.Address) =
        DerivedOwner(address, credentialsRepository.owner(address)?.let { it.name ?: "" })

    /** The key of the derived owner at [index], as 0x-prefixed hex. */
    fun ownerKey(index: Int): String =
        privateKey ?: derivator.keyForIndex(index.toLong()).toPrivateKeyHex()

    companion object {
        const val PAGE_SIZE = 10
        const val MAX_OWNERS = 100
        // For index 3 this gives m/44'/60'/0'/0/3.
        fun derivationPath(index: Int) = "m/44'/60'/0'/0/$index"
    }
}

/** importedName is set when the address is already imported: such a row can't be picked. */
data class DerivedOwner(val address: Solidity.Address, val importedName: String?)

data class DerivedOwners(val owners: List<DerivedOwner>, val hasMore: Boolean) : BaseStateViewModel.ViewAction
