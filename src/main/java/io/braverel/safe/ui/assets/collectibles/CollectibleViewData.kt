package io.braverel.safe.ui.assets.collectibles

import io.braverel.data.models.assets.Collectible

/** A row of the collectibles list: a contract's header or one collectible. */
sealed class CollectibleViewData {
    data class NftHeader(val tokenName: String, val logoUri: String?, val first: Boolean) : CollectibleViewData()
    data class CollectibleItem(val collectible: Collectible) : CollectibleViewData()
}
