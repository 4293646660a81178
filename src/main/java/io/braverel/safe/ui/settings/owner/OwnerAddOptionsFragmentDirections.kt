/*
 * Names the four actions that leave the add-options screen, one for each way of adding an owner.
 */
package io.braverel.safe.ui.settings.owner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerAddOptionsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the target screen gets no
         * arguments from this action.
         */
        fun actionOwnerAddOptionsFragmentToOwnerInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerAddOptionsFragment_to_ownerInfoFragment)

        fun actionOwnerAddOptionsFragmentToOwnerInfoGenerateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerAddOptionsFragment_to_ownerInfoGenerateFragment)

        fun actionOwnerAddOptionsFragmentToOwnerInfoLedgerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerAddOptionsFragment_to_ownerInfoLedgerFragment)

        fun actionOwnerAddOptionsFragmentToOwnerInfoKeystoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerAddOptionsFragment_to_ownerInfoKeystoneFragment)
    }
}
