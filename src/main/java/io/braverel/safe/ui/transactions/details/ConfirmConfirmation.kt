/*
 * View action for confirming, carrying an owner address; equality compares that address.
 */
package io.braverel.safe.ui.transactions.details

import io.braverel.safe.ui.base.BaseStateViewModel
import pm.braverel.model.Solidity

data class ConfirmConfirmation(val owner: Solidity.Address) : BaseStateViewModel.ViewAction
