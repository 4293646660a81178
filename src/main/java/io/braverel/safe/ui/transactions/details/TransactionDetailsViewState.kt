/*
 * Screen state that holds one pending view action, which may be null and can be reassigned.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.safe.ui.base.BaseStateViewModel

open class TransactionDetailsViewState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
