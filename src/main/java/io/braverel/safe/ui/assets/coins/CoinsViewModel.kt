/*
 * Loads the active safe's balances in the user's default fiat, formats them and builds the coin
 * rows, publishing every step as a CoinsState. load runs when the fragment asks and whenever
 * another safe becomes active. It first marks loading, then sets rows, total and owner-key flag
 * together, or clears rows and total and rethrows to safeLaunch on failure. It also handles the
 * banner callbacks from CoinsAdapter, and a dismissal lasts for the life of this view model.
 */
package io.braverel.safe.ui.assets.coins

import androidx.lifecycle.viewModelScope
import io.braverel.data.models.assets.Balance
import io.braverel.data.models.assets.TokenType
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TokenRepository
import io.braverel.safe.Tracker
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.BalanceFormatter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigDecimal
import javax.inject.Inject

/**
 * viewAction is a var so the fragment can clear a consumed action on the state it holds.
 */
data class CoinsState(
    val loading: Boolean,
    val items: List<CoinsItem>?,
    val totalFormatted: String?,
    val ownerKeyImported: Boolean?,
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State

/** The active safe's balances in the chosen fiat currency, with their total; a banner asks for an owner key when none is imported. */
class CoinsViewModel @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val safeRepository: SafeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val settingsHandler: SettingsHandler,
    private val balanceFormatter: BalanceFormatter,
    private val tracker: Tracker,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<CoinsState>(appDispatchers), CoinsAdapter.Listener {

    /**
     * Kept only in memory; a new view model shows the banner again while no owner key is stored.
     */
    private var bannerDismissed = false

    override fun initialState() = CoinsState(false, null, null, null, null)

    init {
        // Another safe made active (e.g. in the safe selection) is loaded at once.
        viewModelScope.launch { safeRepository.activeSafeFlow().drop(1).distinctUntilChanged().collect { load() } }
    }

    fun load() {
        safeLaunch {
            // Clears any earlier action so the loading state does not carry it again.
            updateState { copy(loading = true, viewAction = null) }
            try {
                val safe = safeRepository.getActiveSafe()
                if (safe == null) {
                    // With no active safe there are no rows and no total, and ownerKeyImported
                    // keeps its previous value.
                    updateState { copy(loading = false, items = emptyList(), totalFormatted = null) }
                    return@safeLaunch
                }
                val fiat = settingsHandler.userDefaultFiat
                val balances = tokenRepository.loadBalanceOf(safe, fiat)
                val total = balanceFormatter.fiatBalanceWithCurrency(balances.fiatTotal, fiat)
                // True if any owner of this safe has a stored key. The value is null when fetching
                // the safe info fails, and the parent then still lets send go to asset selection.
                val ownerKeyImported = runCatching {
                    safeRepository.getSafeInfo(safe).owners.any { credentialsRepository.hasOwner(it.value) }
                }.getOrNull()
                val items = mutableListOf<CoinsItem>()
                // The banner checks whether any owner key is stored at all, whereas
                // ownerKeyImported checks this safe's owners. A key for another safe therefore
                // hides the banner but still routes send to adding an owner.
                if (!bannerDismissed && credentialsRepository.ownerCount() == 0) items.add(CoinsItem.AddOwnerBanner)
                items.add(CoinsItem.Total(total))
                balances.items.forEach { items.add(CoinsItem.Coin(it.toViewData(fiat))) }
                // All fields are set in one update, so the fragment never sees rows without their
                // total and flag.
                updateState { copy(loading = false, items = items, totalFormatted = total, ownerKeyImported = ownerKeyImported) }
            } catch (e: Exception) {
                updateState { copy(loading = false, items = null, totalFormatted = null) }
                // Rethrown so safeLaunch handles the failure after rows and total are cleared.
                throw e
            }
        }
    }

    private fun Balance.toViewData(fiat: String): CoinsViewData {
        // The raw integer amount is used with the token's decimals as its scale. For example,
        // 1500000 with 6 decimals gives 1.5.
        val amount = BigDecimal(balance, tokenInfo.decimals)
        return CoinsViewData(
            address = tokenInfo.address.asEthereumAddressChecksumString(),
            decimals = tokenInfo.decimals,
            symbol = tokenInfo.symbol,
            logoUri = tokenInfo.logoUri,
            balance = balance.toString(),
            balanceFormatted = balanceFormatter.shortAmount(amount),
            balanceFiatFormatted = balanceFormatter.fiatBalanceWithCurrency(fiatBalance, fiat),
            native = tokenInfo.tokenType == TokenType.NATIVE_CURRENCY
        )
    }

    override fun onBannerAction() {
        safeLaunch { updateState { copy(viewAction = OpenAddOwner) } }
    }

    override fun onBannerDismissed() {
        bannerDismissed = true
        // Removes the banner from the current rows without reloading; bannerDismissed keeps later
        // loads from adding it back.
        safeLaunch { updateState { copy(items = items?.filter { it != CoinsItem.AddOwnerBanner }) } }
    }

    /**
     * A one-shot action the fragment consumes and clears before navigating.
     */
    object OpenAddOwner : ViewAction
}
