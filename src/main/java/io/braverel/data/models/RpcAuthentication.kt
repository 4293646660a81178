/*
 * RPC authentication modes with int codes; from maps any unmatched code to UNKNOWN instead of
 * throwing.
 */
package io.braverel.data.models

enum class RpcAuthentication(val value: Int) {
    NO_AUTHENTICATION(0),
    API_KEY_PATH(1),
    UNKNOWN(2);

    companion object {
        fun from(value: Int): RpcAuthentication = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
