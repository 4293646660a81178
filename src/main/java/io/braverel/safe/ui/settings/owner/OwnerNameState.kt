/*
 * Screen state holding an owner name and a pending view action, compared by value on both fields.
 */
package io.braverel.safe.ui.settings.owner

import io.braverel.safe.ui.base.BaseStateViewModel

class OwnerNameState(
    val name: String?, override
    var viewAction: BaseStateViewModel.ViewAction?
) : BaseStateViewModel.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerNameState) return false

        if (name != other.name) return false
        if (viewAction != other.viewAction) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name counts as 0, so with a null action too the hash is 31 * 0 + 0 = 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (viewAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnerNameState(name=$name, viewAction=$viewAction)"
    }
}
