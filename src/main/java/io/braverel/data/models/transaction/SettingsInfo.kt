/*
 * A closed set of settings changes, each holding the addresses or threshold it affects. Some
 * variants carry Moshi adapters and others do not. DeleteGuard has no data and is a plain class,
 * so two instances are never equal, while Unknown is a singleton.
 */
package io.braverel.data.models.transaction

import com.squareup.moshi.JsonClass
import io.braverel.data.models.AddressInfo

sealed class SettingsInfo {

    @JsonClass(generateAdapter = true)
    data class SetFallbackHandler(val handler: AddressInfo) : SettingsInfo()

    data class AddOwner(val owner: AddressInfo, val threshold: Long) : SettingsInfo()

    @JsonClass(generateAdapter = true)
    data class RemoveOwner(val owner: AddressInfo, val threshold: Long) : SettingsInfo()

    @JsonClass(generateAdapter = true)
    data class SwapOwner(val oldOwner: AddressInfo, val newOwner: AddressInfo) : SettingsInfo()

    @JsonClass(generateAdapter = true)
    data class ChangeThreshold(val threshold: Long) : SettingsInfo()

    data class ChangeImplementation(val implementation: AddressInfo) : SettingsInfo()

    @JsonClass(generateAdapter = true)
    data class EnableModule(val module: AddressInfo) : SettingsInfo()

    @JsonClass(generateAdapter = true)
    data class DisableModule(val module: AddressInfo) : SettingsInfo()

    data class SetGuard(val guard: AddressInfo) : SettingsInfo()

    class DeleteGuard : SettingsInfo()

    object Unknown : SettingsInfo()
}
