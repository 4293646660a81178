/*
 * Carries the add-safe-name screen's pending view action, or null when there is none.
 */
package io.braverel.safe.ui.safe.add

import io.braverel.safe.ui.base.BaseStateViewModel

data class AddSafeNameState(
  override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State
