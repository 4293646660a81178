/*
 * UI state for the send-asset review screen, holding only a mutable, nullable pending view action.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.safe.ui.base.BaseStateViewModel

data class SendAssetReviewState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
