/*
 * Checks an address entered for a new safe on a given chain and, if it passes, moves on to the
 * naming screen. validate first parses the input with parseAddress. It then rejects an address
 * already stored for that chain. Finally it asks the safe repository for the safe's info, and any
 * failure there becomes NotASafeAddress carrying the cause. The exception classes here are what
 * parseAddress and the add-safe view models throw; SendAssetFragment reuses parseAddress and
 * WrongChainPrefix for recipients.
 */
package io.braverel.safe.ui.safe.add

import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.EnsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.UnstoppableRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

class AddSafeViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val unstoppableRepository: UnstoppableRepository,
    private val ensRepository: EnsRepository,
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<AddSafeState>(appDispatchers) {

    override fun initialState() = AddSafeState(null)

    fun enableEns(chain: Chain): Boolean = ensRepository.canResolve(chain)

    fun enableUnstoppable(chain: Chain): Boolean = unstoppableRepository.canResolve(chain)

    /** Checks [input] (an address, optionally "shortName:address") as a new safe on [chain]. */
    fun validate(input: String, chain: Chain) {
        safeLaunch {
            updateState { viewAction = Loading(true); this }
            val address = parseAddress(input, chain)
            // A duplicate is caught locally before any remote lookup is made.
            if (safeRepository.isSafeAddressUsed(address, chain.chainId)) throw UsedSafeAddress()
            try {
                // The fetched info is discarded. The call only proves the safe repository can load
                // a safe at this address on this chain.
                safeRepository.getSafeInfo(Safe(address, "", chain.chainId))
            } catch (e: Exception) {
                throw NotASafeAddress(e)
            }
            updateState {
                viewAction = NavigateTo(
                    AddSafeFragmentDirections.actionAddSafeFragmentToAddSafeNameFragment(
                        address.asEthereumAddressChecksumString(), chain
                    )
                )
                this
            }
        }
    }
}

class InvalidSafeAddress : IllegalArgumentException()
class UsedSafeAddress : IllegalArgumentException()
class NotASafeAddress(cause: Throwable) : IllegalArgumentException(cause)
class WrongChainPrefix : IllegalArgumentException()

/** An address typed or scanned, either plain or with a chain prefix ("eth:0x..."). */
fun parseAddress(input: String, chain: Chain): Solidity.Address {
    val text = input.trim()
    /**
     * With no colon the prefix is empty and the chain check is skipped. For "eth:0x…" the prefix
     * "eth" is compared with the chain's shortName, ignoring case.
     */
    val prefix = text.substringBefore(':', "")
    if (prefix.isNotEmpty() && !prefix.equals(chain.shortName, ignoreCase = true)) throw WrongChainPrefix()
    /**
     * Without a colon this returns the whole text. With two colons, as in "a:b:0x…", the rest
     * "b:0x…" fails the regex below.
     */
    val hex = text.substringAfter(':')
    /**
     * The whole string must be exactly 0x plus 40 hex digits. A missing 0x, 39 digits or inner
     * spaces all fail.
     */
    if (!Regex("0x[0-9a-fA-F]{40}").matches(hex)) throw InvalidSafeAddress()
    val address = hex.asEthereumAddress() ?: throw InvalidSafeAddress()
    // Mixed case is a checksum (EIP-55): it must match.
    val digits = hex.substring(2)
    if (digits != digits.lowercase() && digits != digits.uppercase() && hex != address.asEthereumAddressChecksumString()) {
        throw InvalidSafeAddress()
    }
    return address
}
