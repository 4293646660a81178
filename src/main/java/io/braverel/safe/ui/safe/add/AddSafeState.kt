/*
 * Holds the add-safe screen's pending view action as its only state.
 */
package io.braverel.safe.ui.safe.add

import io.braverel.safe.ui.base.BaseStateViewModel

data class AddSafeState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
