/*
 * Looks up the active safe for the support mail. Any failure in the repository yields null, so the
 * mail still opens, without safe details.
 */
package io.braverel.safe.ui.settings.app

import androidx.lifecycle.ViewModel
import io.braverel.data.models.Safe
import io.braverel.data.repositories.SafeRepository
import javax.inject.Inject

class GetInTouchViewModel @Inject constructor(
    private val safeRepository: SafeRepository
) : ViewModel() {

    /** The active safe, named in a support mail. */
    suspend fun activeSafe(): Safe? = runCatching { safeRepository.getActiveSafe() }.getOrNull()
}
