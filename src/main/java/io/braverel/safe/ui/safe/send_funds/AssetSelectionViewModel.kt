/*
 * Loads the active safe's token balances, keeps them in memory as CoinsViewData, and publishes a
 * filtered list through AssetSelectionState. load records the chain and fills coins, while search
 * only changes query. Both end in showCoins, which filters the cached list, so typing never
 * reloads. onCoinSelected depends on load having run, since it returns early while chain is null.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.data.models.Chain
import io.braverel.data.models.assets.TokenType
import io.braverel.data.repositories.SafeRepository
import io.braverel.data.repositories.TokenRepository
import io.braverel.safe.ui.assets.coins.CoinsAdapter
import io.braverel.safe.ui.assets.coins.CoinsItem
import io.braverel.safe.ui.assets.coins.CoinsViewData
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.settings.app.SettingsHandler
import io.braverel.safe.utils.BalanceFormatter
import pm.braverel.utils.asEthereumAddressChecksumString
import java.math.BigDecimal
import javax.inject.Inject

data class AssetSelectionState(
    val loading: Boolean,
    val items: List<CoinsItem>?,
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State

/** The active safe's assets to send from, filtered by the search text. */
class AssetSelectionViewModel @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val safeRepository: SafeRepository,
    private val settingsHandler: SettingsHandler,
    private val balanceFormatter: BalanceFormatter,
    appDispatchers: AppDispatchers
) : BaseStateViewModel<AssetSelectionState>(appDispatchers), CoinsAdapter.Listener {

    private var chain: Chain? = null
    private var coins: List<CoinsViewData> = emptyList()
    private var query = ""

    override fun initialState() = AssetSelectionState(false, null, null)

    fun load(chain: Chain) {
        this.chain = chain
        safeLaunch {
            // Any pending viewAction is dropped when a new load starts.
            updateState { copy(loading = true, viewAction = null) }
            try {
                // With no active safe, requireNotNull throws. finally still clears loading,
                // showCoins is skipped and the previous list stays.
                val safe = requireNotNull(safeRepository.getActiveSafe())
                val fiat = settingsHandler.userDefaultFiat
                coins = tokenRepository.loadBalanceOf(safe, fiat).items.map {
                    CoinsViewData(
                        address = it.tokenInfo.address.asEthereumAddressChecksumString(),
                        decimals = it.tokenInfo.decimals,
                        symbol = it.tokenInfo.symbol,
                        logoUri = it.tokenInfo.logoUri,
                        balance = it.balance.toString(),
                        balanceFormatted = balanceFormatter.shortAmount(BigDecimal(it.balance, it.tokenInfo.decimals)),
                        balanceFiatFormatted = balanceFormatter.fiatBalanceWithCurrency(it.fiatBalance, fiat),
                        native = it.tokenInfo.tokenType == TokenType.NATIVE_CURRENCY
                    )
                }
            } finally {
                updateState { copy(loading = false) }
            }
            showCoins()
        }
    }

    fun search(text: String) {
        query = text.trim()
        safeLaunch { showCoins() }
    }

    private suspend fun showCoins() {
        // Matching is a case-insensitive substring test on the symbol. Query "ab" keeps "ABC" and
        // "xab", and an empty query keeps everything.
        val shown = coins.filter { query.isEmpty() || it.symbol.contains(query, ignoreCase = true) }
        updateState { copy(items = shown.map { CoinsItem.Coin(it) }) }
    }

    override fun onCoinSelected(coin: CoinsViewData) {
        // Without a prior load there is no chain to navigate with, so the tap is ignored.
        val chain = chain ?: return
        safeLaunch {
            updateState { copy(viewAction = NavigateTo(AssetSelectionFragmentDirections.actionAssetSelectionFragmentToSendAssetFragment(chain, coin))) }
        }
    }
}
