/*
 * Screen state whose only field is an optional, mutable view action.
 */
package io.braverel.safe.ui.settings.owner.selection

import io.braverel.safe.ui.base.BaseStateViewModel

data class OwnerSelectionState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
