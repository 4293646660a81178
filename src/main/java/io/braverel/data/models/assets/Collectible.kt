/*
 * A token item identified by id and address, with token names and optional display metadata and
 * URIs.
 */
package io.braverel.data.models.assets

import pm.braverel.model.Solidity

data class Collectible(
    val id: String,
    val address: Solidity.Address,
    val tokenName: String,
    val tokenSymbol: String,
    val logoUri: String?,
    val name: String?,
    val description: String?,
    val uri: String?,
    val imageUri: String?
)
