/*
 * Renders the coins list from a flat list of CoinsItem rows, with one view type per subtype, and
 * forwards taps to a Listener. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder's binding back to that type, so the
 * three mappings must stay in step. updateData replaces the whole list, so callers always pass
 * every row, including banner and total.
 */
package io.braverel.safe.ui.assets.coins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.braverel.safe.R
import io.braverel.safe.databinding.ItemBannerBinding
import io.braverel.safe.databinding.ItemCoinBalanceBinding
import io.braverel.safe.databinding.ItemCoinTotalBinding

/** Rows of the coins list: a banner, the total and one row per token balance. */
sealed class CoinsItem {
    /**
     * A single object, so CoinsViewModel can remove it by equality when the banner is dismissed.
     */
    object AddOwnerBanner : CoinsItem()
    data class Total(val totalFormatted: String) : CoinsItem()
    data class Coin(val coin: CoinsViewData) : CoinsItem()
}

class CoinsAdapter(private val listener: Listener) : RecyclerView.Adapter<CoinsAdapter.Holder>() {

    /** What the screen does with a tapped coin and the banner's buttons. */
    interface Listener {
        /**
         * Empty default bodies let an implementer override only the callbacks it needs.
         */
        fun onCoinSelected(coin: CoinsViewData) {}
        fun onBannerAction() {}
        fun onBannerDismissed() {}
    }

    /**
     * Holds any binding type; the row's view type determines which one it really is.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<CoinsItem> = emptyList()

    fun updateData(items: List<CoinsItem>) {
        this.items = items
        /**
         * Without diffing, every visible row rebinds on each update.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        CoinsItem.AddOwnerBanner -> TYPE_BANNER
        is CoinsItem.Total -> TYPE_TOTAL
        is CoinsItem.Coin -> TYPE_COIN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_BANNER -> ItemBannerBinding.inflate(inflater, parent, false)
                TYPE_TOTAL -> ItemCoinTotalBinding.inflate(inflater, parent, false)
                else -> ItemCoinBalanceBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            // The cast holds because TYPE_BANNER always inflated ItemBannerBinding for this
            // holder.
            CoinsItem.AddOwnerBanner -> with(holder.binding as ItemBannerBinding) {
                bannerTitle.setText(R.string.assets_banner_owner_title)
                bannerText.setText(R.string.assets_banner_owner_text)
                bannerAction.setText(R.string.assets_banner_owner_action)
                bannerAction.setOnClickListener { listener.onBannerAction() }
                bannerClose.setOnClickListener { listener.onBannerDismissed() }
            }
            is CoinsItem.Total -> with(holder.binding as ItemCoinTotalBinding) {
                totalLabel.setText(R.string.assets_coins_total)
                totalBalance.text = item.totalFormatted
            }
            is CoinsItem.Coin -> with(holder.binding as ItemCoinBalanceBinding) {
                symbol.text = item.coin.symbol
                balance.text = item.coin.balanceFormatted
                balanceUsd.text = item.coin.balanceFiatFormatted
                // The listener is set on every bind, so a recycled row reports the coin it
                // currently shows.
                root.setOnClickListener { listener.onCoinSelected(item.coin) }
            }
        }
    }

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_TOTAL = 1
        private const val TYPE_COIN = 2
    }
}
