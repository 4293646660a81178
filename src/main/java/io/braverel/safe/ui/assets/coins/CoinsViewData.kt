package io.braverel.safe.ui.assets.coins

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One token balance of the active safe: a row of the coins list and the asset handed to the send flow. */
@Parcelize
data class CoinsViewData(
    val address: String,
    val decimals: Int,
    val symbol: String,
    val logoUri: String?,
    val balance: String,
    val balanceFormatted: String,
    val balanceFiatFormatted: String,
    val native: Boolean
) : Parcelable
