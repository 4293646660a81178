/*
 * A view action that carries transaction details view data, which may be null, for a state-based
 * view model to emit.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData

data class UpdateDetails(val txDetails: TransactionDetailsViewData?) : BaseStateViewModel.ViewAction
