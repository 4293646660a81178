/*
 * Builds one derivation path per index of a scheme and asks the device for the address at each
 * path.
 */
package io.braverel.safe.ui.settings.owner.ledger

import pm.braverel.model.Solidity

/** Reads the device's addresses page by page for one derivation scheme. */
class LedgerOwnerPagingProvider(private val ledgerController: LedgerController) {

    enum class Scheme(private val pattern: String) {
        LEDGER_LIVE("m/44'/60'/%d'/0/0"),
        LEDGER("m/44'/60'/0'/%d");

        /**
         * Index 3 gives m/44'/60'/3'/0/0 for LEDGER_LIVE and m/44'/60'/0'/3 for LEDGER.
         */
        fun path(index: Long) = pattern.format(index)
    }

    fun page(scheme: Scheme, start: Long, size: Int): List<Pair<Solidity.Address, String>> =
        (start until start + size).map { scheme.path(it).let { path -> ledgerController.getAddress(path) to path } }
}
