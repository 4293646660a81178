/*
 * Turns scanned Keystone keys into the owner addresses and derivation paths listed on the
 * selection screen. loadOwners resets the list and, given an account key, seeds the derivator and
 * loads pages on demand through loadMoreOwners. Otherwise it converts every multi-key entry at
 * once. Each address is paired with any saved owner name, and owner(index) reads the same list
 * that was pushed to the view.
 */
package io.braverel.safe.ui.settings.owner.keystone

import com.keystone.module.Account
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.owner.selection.DerivedOwner
import io.braverel.safe.ui.settings.owner.selection.DerivedOwners
import io.braverel.safe.utils.PublicKeyAndAddressDerivator
import pm.braverel.crypto.KeyPair
import pm.braverel.model.Solidity
import pm.braverel.utils.asBigInteger
import pm.braverel.utils.hexStringToByteArray
import javax.inject.Inject

/**
 * The address comes from a public-only key pair built from the hex public key, so no private key
 * is involved.
 */
fun Account.toAddress(): Solidity.Address {
    val keyPair = KeyPair.fromPublicOnly(this.publicKey.hexStringToByteArray())
    return Solidity.Address(keyPair.address.asBigInteger())
}

data class KeystoneOwnerSelectionState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State

/** The addresses of a scanned account key (paged, m/44'/60'/0'/0/i) or of scanned leaf keys, with their paths. */
class KeystoneOwnerSelectionViewModel @Inject constructor(
    private val derivator: PublicKeyAndAddressDerivator,
    private val credentialsRepository: CredentialsRepository,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<KeystoneOwnerSelectionState>(appDispatchers) {

    /**
     * Each entry's position matches its index in the emitted DerivedOwners list. The second value
     * is its derivation path.
     */
    private val owners = mutableListOf<Pair<DerivedOwner, String>>()
    private var hdKey: KeystoneAccount? = null

    override fun initialState() = KeystoneOwnerSelectionState(null)

    fun loadOwners(hdKey: KeystoneAccount?, multiHDKeys: KeystoneMultiAccount?) {
        owners.clear()
        this.hdKey = hdKey
        safeLaunch {
            if (hdKey != null) {
                // chainCode must be non-null in account-key mode, or the !! throws.
                derivator.initialize(hdKey.publicKey.hexStringToByteArray(), hdKey.chainCode!!.hexStringToByteArray())
                loadPage()
            } else {
                // A null multiHDKeys or null keys leaves the list empty. That emits an empty list
                // with no further pages.
                multiHDKeys?.keys?.forEach { owners += derivedOwner(it.toAccount().toAddress()) to it.path }
                updateState { KeystoneOwnerSelectionState(DerivedOwners(owners.map { it.first }, false)) }
            }
        }
    }

    fun loadMoreOwners() {
        safeLaunch { loadPage() }
    }

    private suspend fun loadPage() {
        // In multi-key mode hdKey is null, so paging does nothing.
        val key = hdKey ?: return
        derivator.addressesForPage(owners.size.toLong(), PAGE_SIZE).forEach {
            // owners.size grows as items are added, so the path index tracks list position.
            // Starting from empty, the first page gets paths ending /0/0 through /0/9.
            owners += derivedOwner(it) to "${key.path}/0/${owners.size}"
        }
        // More pages are offered until the list holds 100 owners, which takes ten full pages of
        // 10.
        updateState { KeystoneOwnerSelectionState(DerivedOwners(owners.map { it.first }, owners.size < MAX_OWNERS)) }
    }

    private suspend fun derivedOwner(address: Solidity.Address) =
        DerivedOwner(address, credentialsRepository.owner(address)?.let { it.name ?: "" })

    /**
     * An index outside the loaded list throws.
     */
    fun owner(index: Int): Pair<DerivedOwner, String> = owners[index]

    companion object {
        const val PAGE_SIZE = 10
        const val MAX_OWNERS = 100
    }
}
