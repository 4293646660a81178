/*
 * Navigation action from the safe-selection sheet to chain selection, built as NavDirections
 * without arguments.
 */
package io.braverel.safe.ui.safe.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.safe.R

class SafeSelectionDialogDirections private constructor() {
  companion object {
    fun actionSafeSelectionDialogToChainSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_safeSelectionDialog_to_chainSelectionFragment)
  }
}
