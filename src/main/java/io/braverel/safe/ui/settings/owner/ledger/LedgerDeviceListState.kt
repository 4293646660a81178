/*
 * Screen state holding one reassignable, nullable pending view action.
 */
package io.braverel.safe.ui.settings.owner.ledger

import io.braverel.safe.ui.base.BaseStateViewModel

data class LedgerDeviceListState(override var viewAction: BaseStateViewModel.ViewAction?) : BaseStateViewModel.State
