/*
 * Resolves an Unstoppable domain, trimmed, to an address for a given chain. Every failure except
 * cancellation becomes a DomainResolutionError carrying the trimmed domain, so the caller sees a
 * single error type.
 */
package io.braverel.safe.ui.dialogs

import androidx.lifecycle.ViewModel
import io.braverel.data.models.Chain
import io.braverel.data.repositories.UnstoppableRepository
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UnstoppableInputViewModel @Inject constructor(
    private val unstoppableRepository: UnstoppableRepository,
    private val settingsHandler: SettingsHandler
) : ViewModel() {

    /**
     * runCatching would also catch cancellation, so onFailure rethrows it to keep coroutine
     * cancellation working. getOrNull then turns any remaining failure into null, and the elvis
     * operator converts that null into the domain error.
     */
    suspend fun processInput(input: String, chain: Chain): Solidity.Address =
        runCatching { unstoppableRepository.resolve(input.trim(), chain) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?: throw DomainResolutionError(input.trim())
}

/**
 * The domain doubles as the exception message.
 */
class DomainResolutionError(val domain: String) : IllegalArgumentException(domain)
