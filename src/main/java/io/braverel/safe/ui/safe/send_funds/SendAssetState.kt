/*
 * UI state for the send-asset screen, carrying just one mutable, nullable view action.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.safe.ui.base.BaseStateViewModel

data class SendAssetState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
