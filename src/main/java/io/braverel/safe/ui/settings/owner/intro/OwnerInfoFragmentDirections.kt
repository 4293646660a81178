/*
 * Builds the argument-free navigation action from the owner intro screen to the seed phrase
 * screen; the private constructor leaves the companion factory as the only entry point.
 */
package io.braverel.safe.ui.settings.owner.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerInfoFragmentDirections private constructor() {
    companion object {
        fun actionOwnerInfoFragmentToOwnerSeedPhraseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerInfoFragment_to_ownerSeedPhraseFragment)
    }
}
