/*
 * Builds the navigation action from owner selection to the screen where the owner is named,
 * carrying the owner's address, key, type and optional seed-phrase details. Callers use the
 * companion factory, which wraps the values in a private data class implementing NavDirections.
 * Navigation then reads the action id and the argument Bundle from it. The receiving screen reads
 * back these Bundle keys, so renaming one here breaks that hand-off.
 */
package io.braverel.safe.ui.settings.owner.selection

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerSelectionFragmentDirections {
  private data class ActionOwnerSelectionFragmentToOwnerEnterNameFragment(
    public val ownerAddress: String,
    public val ownerKey: String,
    public val ownerType: Int,
    public val fromSeedPhrase: Boolean = false,
    public val ownerSeedPhrase: String? = null,
    public val derivationPathWithIndex: String? = null,
    public val sourceFingerprint: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_ownerSelectionFragment_to_ownerEnterNameFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("ownerAddress", this.ownerAddress)
        result.putString("ownerKey", this.ownerKey)
        result.putBoolean("fromSeedPhrase", this.fromSeedPhrase)
        // Optional values that are null are still stored, so these keys are present with a null
        // value.
        result.putString("ownerSeedPhrase", this.ownerSeedPhrase)
        result.putString("derivationPathWithIndex", this.derivationPathWithIndex)
        result.putString("sourceFingerprint", this.sourceFingerprint)
        result.putInt("ownerType", this.ownerType)
        return result
      }
  }

  public companion object {
    /**
     * With the defaults, a caller passes only address, key and type, leaving fromSeedPhrase false
     * and the other three null.
     */
    public fun actionOwnerSelectionFragmentToOwnerEnterNameFragment(
      ownerAddress: String,
      ownerKey: String,
      ownerType: Int,
      fromSeedPhrase: Boolean = false,
      ownerSeedPhrase: String? = null,
      derivationPathWithIndex: String? = null,
      sourceFingerprint: String? = null
    ): NavDirections =
        ActionOwnerSelectionFragmentToOwnerEnterNameFragment(
      ownerAddress, ownerKey, ownerType, fromSeedPhrase, ownerSeedPhrase, derivationPathWithIndex,
      sourceFingerprint)
  }
}
