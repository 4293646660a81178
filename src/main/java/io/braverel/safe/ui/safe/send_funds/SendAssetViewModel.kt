/*
 * Backs the send form. It reports whether ENS and Unstoppable names resolve on the chain and
 * whether the chain prefix setting is on. It loads the active safe as a SenderLoaded action and
 * validates the amount. It then posts navigation to the review screen, with both addresses as
 * checksum strings and the amount normalised.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.EnsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.UnstoppableRepository
import io.braverel.safe.R
import io.braverel.safe.ui.assets.coins.CoinsViewData
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

class SendAssetViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val unstoppableRepository: UnstoppableRepository,
    private val ensRepository: EnsRepository,
    private val settingsHandler: SettingsHandler,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<SendAssetState>(appDispatchers) {

    /**
     * This action carries the active safe once it has loaded.
     */
    data class SenderLoaded(val safe: Safe) : ViewAction

    override fun initialState() = SendAssetState(null)

    fun enableEns(chain: Chain): Boolean = ensRepository.canResolve(chain)

    fun enableUnstoppable(chain: Chain): Boolean = unstoppableRepository.canResolve(chain)

    fun showChainPrefix(): Boolean = settingsHandler.chainPrefixPrepend

    fun loadSender() {
        // Nothing is posted when there is no active safe.
        safeLaunch { safeRepository.getActiveSafe()?.let { updateState { SendAssetState(SenderLoaded(it)) } } }
    }

    /** Goes on to the review when [amount] is sendable; the sender is the active safe. */
    fun review(chain: Chain, asset: CoinsViewData, recipient: Solidity.Address, amount: String) {
        // An amount that fails the check posts nothing. The field's error comes only from calling
        // amountError.
        if (amountError(amount, asset) != null) return
        safeLaunch {
            val safe = requireNotNull(safeRepository.getActiveSafe())
            val directions = SendAssetFragmentDirections.actionSendAssetFragmentToSendAssetReviewFragment(
                chain, asset, safe.address.asEthereumAddressChecksumString(), recipient.asEthereumAddressChecksumString(),
                amount.trim().toBigDecimal().stripTrailingZeros().toPlainString()
            )
            updateState { SendAssetState(NavigateTo(directions)) }
        }
    }

    companion object {
        /** The error of the amount field: not a number, not above zero, finer than the token's decimals, or above the balance. */
        fun amountError(amount: String, asset: CoinsViewData): Int? {
            // Surrounding spaces are ignored. Text that isn't a decimal number, such as "1,5",
            // gives the invalid error.
            val value = amount.trim().toBigDecimalOrNull() ?: return R.string.signing_amount_invalid
            return when {
                // Zero and negative amounts, such as "0" or "-1", are rejected.
                value.signum() <= 0 -> R.string.signing_amount_not_positive
                // Trailing zeros are ignored, so "1.50" has scale 1. With 6 decimals, "0.1234567"
                // has scale 7 and is rejected.
                value.stripTrailingZeros().scale() > asset.decimals -> R.string.signing_amount_invalid
                // Here the scale is already within decimals, so the shift is exact. "2.5" with 18
                // decimals gives 2500000000000000000, which is compared with the base-unit
                // balance.
                value.movePointRight(asset.decimals).toBigInteger() > BigInteger(asset.balance) -> R.string.signing_amount_above_balance
                else -> null
            }
        }

        /**
         * The base-unit balance becomes a decimal: "1500000" with 6 decimals gives 1.500000, which
         * is written as "1.5".
         */
        fun maxAmount(asset: CoinsViewData): String = BigDecimal(BigInteger(asset.balance), asset.decimals).stripTrailingZeros().toPlainString()
    }
}
