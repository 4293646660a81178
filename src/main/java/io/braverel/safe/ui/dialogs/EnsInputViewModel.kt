/*
 * Resolves an ENS name, trimmed of surrounding whitespace, to an address for a given chain.
 * Not-found and invalid-name failures from the repository both become an EnsResolutionError that
 * carries the trimmed name. Any other exception passes through unchanged.
 */
package io.braverel.safe.ui.dialogs

import androidx.lifecycle.ViewModel
import io.braverel.data.models.Chain
import io.braverel.data.repositories.EnsInvalidNameException
import io.braverel.data.repositories.EnsNameNotFoundException
import io.braverel.data.repositories.EnsRepository
import io.braverel.safe.ui.settings.app.SettingsHandler
import pm.braverel.model.Solidity
import javax.inject.Inject

class EnsInputViewModel @Inject constructor(
    private val ensRepository: EnsRepository,
    private val settingsHandler: SettingsHandler
) : ViewModel() {

    suspend fun processEnsInput(input: String, chain: Chain): Solidity.Address = try {
        ensRepository.ensResolve(input.trim(), chain)
    } catch (e: EnsNameNotFoundException) {
        throw EnsResolutionError(input.trim())
    } catch (e: EnsInvalidNameException) {
        throw EnsResolutionError(input.trim())
    }
}

/**
 * The name doubles as the exception message, so generic error handling that reads message shows
 * the name itself.
 */
class EnsResolutionError(val name: String) : IllegalArgumentException(name)
