/*
 * A stateless singleton ViewAction for BaseStateViewModel that carries no payload.
 */
package io.braverel.safe.ui.safe.send_funds

import io.braverel.safe.ui.base.BaseStateViewModel

object EstimationDataLoaded : BaseStateViewModel.ViewAction
