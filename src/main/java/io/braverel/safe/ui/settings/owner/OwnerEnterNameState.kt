/*
 * Screen state for owner name entry that carries only a pending view action, so equality and
 * hashing depend on that action alone, with a null action hashing to 0.
 */
package io.braverel.safe.ui.settings.owner

import io.braverel.safe.ui.base.BaseStateViewModel

class OwnerEnterNameState(
    override var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerEnterNameState) return false

        if (viewAction != other.viewAction) return false

        return true
    }

    override fun hashCode(): Int {
        return viewAction?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OwnerEnterNameState(viewAction=$viewAction)"
    }
}
