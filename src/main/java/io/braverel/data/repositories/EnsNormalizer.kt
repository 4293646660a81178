package io.braverel.data.repositories

import android.icu.text.IDNA

class EnsNormalizer {
    private val idna = IDNA.getUTS46Instance(IDNA.NONTRANSITIONAL_TO_UNICODE or IDNA.CHECK_BIDI)

    /** The UTS-46 normal form of an ENS name; throws IllegalArgumentException if it is not a valid name. */
    fun normalize(name: String): String {
        val info = IDNA.Info()
        val normalized = idna.nameToUnicode(name.trim(), StringBuilder(), info).toString()
        require(!info.hasErrors()) { "Invalid name: $name ${info.errors}" }
        return normalized
    }
}
