/*
 * Builds the two navigation requests that leave the seed phrase screen: one to owner selection
 * carrying a private key and a seed phrase, and one to name entry carrying the chosen owner's
 * address, key, type and optional derivation details. Each is a private NavDirections reached only
 * through a companion factory, and the navigation library reads its action id and argument Bundle.
 * Equality and hashing in both compare every field, so requests with identical arguments count as
 * equal.
 */
package io.braverel.safe.ui.settings.owner

import android.os.Bundle
import androidx.navigation.NavDirections
import io.braverel.safe.R

class OwnerSeedPhraseFragmentDirections {
  /**
   * The private key may be null while the seed phrase may not; both go into the Bundle as strings.
   */
  private class ActionOwnerSeedPhraseFragmentToOwnerSelectionFragment(
    private val privateKey: String?,
    private val seedPhrase: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerSeedPhraseFragment_to_ownerSelectionFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("privateKey", this.privateKey)
        result.putString("seedPhrase", this.seedPhrase)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOwnerSeedPhraseFragmentToOwnerSelectionFragment) {
        return false
      }
      if (privateKey != other.privateKey) {
        return false
      }
      if (seedPhrase != other.seedPhrase) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null private key contributes 0, so in that case the hash is just 31 * 0 plus the seed
      // phrase's hash.
      var result = privateKey?.hashCode() ?: 0
      result = 31 * result + seedPhrase.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionOwnerSeedPhraseFragmentToOwnerSelectionFragment(privateKey=" + privateKey + ", seedPhrase=" + seedPhrase + ")"
  }

  /**
   * Unlike the other action, this one carries ownerType as an Int, so the receiving side must read
   * it as an Int rather than a String.
   */
  private class ActionOwnerSeedPhraseFragmentToOwnerEnterNameFragment(
    private val ownerAddress: String,
    private val ownerKey: String,
    private val ownerType: Int,
    private val fromSeedPhrase: Boolean,
    private val ownerSeedPhrase: String?,
    private val derivationPathWithIndex: String?,
    private val sourceFingerprint: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ownerSeedPhraseFragment_to_ownerEnterNameFragment

    /**
     * The put order differs from the constructor order, which does not matter because Bundle
     * entries are looked up by key; ownerType goes in through putInt.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("ownerAddress", this.ownerAddress)
        result.putString("ownerKey", this.ownerKey)
        result.putBoolean("fromSeedPhrase", this.fromSeedPhrase)
        result.putString("ownerSeedPhrase", this.ownerSeedPhrase)
        result.putString("derivationPathWithIndex", this.derivationPathWithIndex)
        result.putString("sourceFingerprint", this.sourceFingerprint)
        result.putInt("ownerType", this.ownerType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOwnerSeedPhraseFragmentToOwnerEnterNameFragment) {
        return false
      }
      if (ownerAddress != other.ownerAddress) {
        return false
      }
      if (ownerKey != other.ownerKey) {
        return false
      }
      if (ownerType != other.ownerType) {
        return false
      }
      if (fromSeedPhrase != other.fromSeedPhrase) {
        return false
      }
      if (ownerSeedPhrase != other.ownerSeedPhrase) {
        return false
      }
      if (derivationPathWithIndex != other.derivationPathWithIndex) {
        return false
      }
      if (sourceFingerprint != other.sourceFingerprint) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = ownerAddress.hashCode()
      result = 31 * result + ownerKey.hashCode()
      // The Int type is added directly as its own hash, and the flag on the next line adds 1 for
      // true and 0 for false.
      result = 31 * result + ownerType
      result = 31 * result + (if (fromSeedPhrase) 1 else 0)
      result = 31 * result + (ownerSeedPhrase?.hashCode() ?: 0)
      result = 31 * result + (derivationPathWithIndex?.hashCode() ?: 0)
      result = 31 * result + (sourceFingerprint?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionOwnerSeedPhraseFragmentToOwnerEnterNameFragment(ownerAddress=" + ownerAddress + ", ownerKey=" + ownerKey + ", ownerType=" + ownerType + ", fromSeedPhrase=" + fromSeedPhrase + ", ownerSeedPhrase=" + ownerSeedPhrase + ", derivationPathWithIndex=" + derivationPathWithIndex + ", sourceFingerprint=" + sourceFingerprint + ")"
  }

  companion object {
    fun actionOwnerSeedPhraseFragmentToOwnerSelectionFragment(
      privateKey: String?,
      seedPhrase: String
    ): NavDirections = ActionOwnerSeedPhraseFragmentToOwnerSelectionFragment(privateKey, seedPhrase)

    /**
     * With the defaults a caller may pass only address, key and type, which leaves fromSeedPhrase
     * false and the seed phrase, derivation path and fingerprint null.
     */
    fun actionOwnerSeedPhraseFragmentToOwnerEnterNameFragment(
      ownerAddress: String,
      ownerKey: String,
      ownerType: Int,
      fromSeedPhrase: Boolean = false,
      ownerSeedPhrase: String? = null,
      derivationPathWithIndex: String? = null,
      sourceFingerprint: String? = null
    ): NavDirections = ActionOwnerSeedPhraseFragmentToOwnerEnterNameFragment(ownerAddress, ownerKey,
        ownerType, fromSeedPhrase, ownerSeedPhrase, derivationPathWithIndex, sourceFingerprint)
  }
}
