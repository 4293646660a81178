/*
 * Builds the navigation requests that leave the owner list. The add-options route carries no
 * arguments. The details route wraps its owner string in a private data class, which puts it into
 * a Bundle under the "owner" key, so the receiving screen must read that key.
 */
package io.braverel.safe.ui.settings.owner.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerListFragmentDirections private constructor() {
    private data class ActionOwnerListFragmentToOwnerDetailsFragment(
        val owner: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ownerListFragment_to_ownerDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("owner", this.owner)
            return result
        }
    }

    companion object {
        fun actionOwnerListFragmentToOwnerAddOptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ownerListFragment_to_ownerAddOptionsFragment)

        fun actionOwnerListFragmentToOwnerDetailsFragment(owner: String): NavDirections =
            ActionOwnerListFragmentToOwnerDetailsFragment(owner)
    }
}
