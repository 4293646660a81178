/*
 * Loads the active safe and its chain on the background dispatcher and builds SafeDetails with the
 * ENS name and a QR code of the share text. The result is posted on the main dispatcher. Toggling
 * the prefix reloads with the flag flipped, and reuses the ENS name already found for the same
 * safe.
 */
package io.braverel.safe.ui.safe.share

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.braverel.data.models.Chain
import io.braverel.data.models.Safe
import io.braverel.data.repositories.EnsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.ui.base.AppDispatchers
import io.braverel.safe.ui.settings.app.SettingsHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pm.braverel.svalinn.common.utils.QrCodeGenerator
import pm.braverel.utils.asEthereumAddressChecksumString
import javax.inject.Inject

/** The active safe's name, address, chain, ENS name and the QR code of its address (chain-prefixed or not). */
class ShareSafeViewModel @Inject constructor(
    private val safeRepository: SafeRepository,
    private val ensRepository: EnsRepository,
    private val qrCodeGenerator: QrCodeGenerator,
    private val settingsHandler: SettingsHandler,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    data class SafeDetails(
        val safe: Safe,
        val chain: Chain,
        val ensName: String?,
        val chainPrefix: Boolean,
        val qrCode: Bitmap?
    ) {
        /**
         * With the prefix on, the text is the chain's short name, a colon and the checksum
         * address. Otherwise it is the address alone.
         */
        val shareText: String
            get() = safe.address.asEthereumAddressChecksumString().let { if (chainPrefix) "${chain.shortName}:$it" else it }
    }

    private val detailsData = MutableLiveData<SafeDetails>()
    val details: LiveData<SafeDetails> get() = detailsData

    /**
     * The default comes from the setting, and toggling here does not write the setting back.
     */
    fun load(chainPrefix: Boolean = settingsHandler.chainPrefixPrepend) {
        viewModelScope.launch(appDispatchers.background) {
            // With no active safe nothing is posted, so the dialog stays on its progress view.
            val safe = safeRepository.getActiveSafe() ?: return@launch
            val chain = safeRepository.getChain(safe)
            // The earlier name is reused only for an equal safe. A failed reverse lookup gives
            // null.
            val ensName = details.value?.takeIf { it.safe == safe }?.ensName
                ?: runCatching { ensRepository.reverseResolve(safe.address, chain) }.getOrNull()
            // The QR code starts as null so shareText can be computed before the bitmap exists.
            val details = SafeDetails(safe, chain, ensName, chainPrefix, null)
            // A failure in generating the QR code gives a null bitmap instead of an error.
            val qrCode = runCatching { qrCodeGenerator.generateQrCode(details.shareText) }.getOrNull()
            withContext(appDispatchers.main) { detailsData.value = details.copy(qrCode = qrCode) }
        }
    }

    fun toggleChainPrefix() {
        // This flips the shown flag, or the setting if nothing has loaded yet.
        load(!(details.value?.chainPrefix ?: settingsHandler.chainPrefixPrepend))
    }
}
