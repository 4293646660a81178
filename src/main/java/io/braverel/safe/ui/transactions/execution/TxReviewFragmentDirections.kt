/*
 * Builds the navigation requests that leave the transaction review screen. Each private data class
 * pairs one action id from R.id with a Bundle of arguments, and the companion object has one
 * factory per destination that returns it as NavDirections. A caller picks a factory, passes the
 * values and hands the result to a navigation controller, which calls getActionId and getArguments
 * when it navigates. No state is shared: each instance holds only its constructor values. Chain
 * and SigningMode go into the Bundle as Parcelable or Serializable, depending on what their
 * classes implement. Every other value is a String, String array or Boolean stored under a key
 * equal to its property name.
 */
package io.braverel.safe.ui.transactions.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ui.transactions.details.SigningMode
import java.io.Serializable

/**
 * Silences the FunctionName, RemoveRedundantQualifierName and UNUSED_PARAMETER warnings for the
 * whole class; behaviour is unaffected.
 */
@Suppress("FunctionName", "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
class TxReviewFragmentDirections {
  /**
   * Opens the multisend detail screen; addressInfoIndex is nullable but has no default, so callers
   * always pass all three values.
   */
  private data class ActionTxReviewFragmentToTransactionDetailsActionMultisendFragment(
    val chain: Chain,
    val decodedValues: String,
    val addressInfoIndex: String?
  ) : NavDirections {
    /**
     * The id must name an action declared for this screen in the navigation graph, since the
     * controller resolves the destination from it.
     */
    override fun getActionId(): Int =
        R.id.action_txReviewFragment_to_transactionDetailsActionMultisendFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test runs on the declared class Chain, not on the runtime class of this.chain, so
      // every instance takes the same branch, and Parcelable wins if both interfaces are
      // implemented. An enum passes the Serializable branch because java.lang.Enum implements
      // Serializable, which is why the message allows enums.
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        // The throw happens only when getArguments is called, not when the factory builds the
        // object, so an unsupported Chain type fails at navigation time.
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("decodedValues", this.decodedValues)
      // A null addressInfoIndex is still written, so the key exists in the Bundle with a null
      // value rather than being absent.
      result.putString("addressInfoIndex", this.addressInfoIndex)
      return result
    }
  }

  /**
   * Only chain and action are non-null; through the companion factory, decodedData, address,
   * amount and addressInfoIndex default to null, while data must be passed explicitly.
   */
  private data class ActionTxReviewFragmentToTransactionDetailsActionFragment(
    val chain: Chain,
    val action: String,
    val `data`: String?,
    val decodedData: String?,
    val address: String?,
    val amount: String?,
    val addressInfoIndex: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_transactionDetailsActionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("action", this.action)
      // The Kotlin name is backticked, but the Bundle key is the plain string "data".
      result.putString("data", this.`data`)
      result.putString("decodedData", this.decodedData)
      result.putString("address", this.address)
      result.putString("amount", this.amount)
      result.putString("addressInfoIndex", this.addressInfoIndex)
      return result
    }
  }

  /**
   * All five values are non-null, and numeric-looking fields such as nonce and gasPrice travel as
   * Strings: nothing is parsed or range-checked here, so "abc" would pass through unchanged.
   */
  private data class ActionTxReviewFragmentToTxEditFeeLegacyFragment(
    val chain: Chain,
    val nonce: String,
    val minNonce: String,
    val gasLimit: String,
    val gasPrice: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_txEditFeeLegacyFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("nonce", this.nonce)
      result.putString("minNonce", this.minNonce)
      result.putString("gasLimit", this.gasLimit)
      result.putString("gasPrice", this.gasPrice)
      return result
    }
  }

  /**
   * Same shape as the legacy fee directions, but with maxPriorityFee and maxFee in place of
   * gasPrice; the two use different action ids, so choosing the factory chooses the fee screen.
   */
  private data class ActionTxReviewFragmentToTxEditFee1559Fragment(
    val chain: Chain,
    val nonce: String,
    val minNonce: String,
    val gasLimit: String,
    val maxPriorityFee: String,
    val maxFee: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_txEditFee1559Fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("nonce", this.nonce)
      result.putString("minNonce", this.minNonce)
      result.putString("gasLimit", this.gasLimit)
      result.putString("maxPriorityFee", this.maxPriorityFee)
      result.putString("maxFee", this.maxFee)
      return result
    }
  }

  /**
   * missingSigners is an array, so the data-class equals and hashCode compare it by reference: two
   * instances whose arrays hold the same strings but are different objects are not equal.
   */
  private data class ActionTxReviewFragmentToSigningOwnerSelectionFragment(
    val missingSigners: Array<String>?,
    val signingMode: SigningMode,
    val chain: Chain,
    val safeTxHash: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_signingOwnerSelectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putStringArray accepts null, so a null missingSigners is stored as a null entry under its
      // key.
      result.putStringArray("missingSigners", this.missingSigners)
      // SigningMode gets the same Parcelable-then-Serializable test as Chain, and this test runs
      // first, so if neither type qualified the exception would name SigningMode.
      if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java)) {
        result.putParcelable("signingMode", this.signingMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
        result.putSerializable("signingMode", this.signingMode as Serializable)
      } else {
        throw UnsupportedOperationException(SigningMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("safeTxHash", this.safeTxHash)
      return result
    }
  }

  /**
   * hash, data and executionInfo may all be null, but neither the class nor the factory gives them
   * defaults, so every caller states them.
   */
  private data class ActionTxReviewFragmentToTxAdvancedParamsFragment(
    val chain: Chain,
    val hash: String?,
    val `data`: String?,
    val executionInfo: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_txAdvancedParamsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("hash", this.hash)
      result.putString("data", this.`data`)
      result.putString("executionInfo", this.executionInfo)
      return result
    }
  }

  /**
   * These are the only directions with defaults on the class itself. With no arguments, the Bundle
   * holds selectedOwner = null and requirePasscodeToOpen = false.
   */
  private data class ActionTxReviewFragmentToEnterPasscodeFragment(
    val selectedOwner: String? = null,
    val requirePasscodeToOpen: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_enterPasscodeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("selectedOwner", this.selectedOwner)
      // putBoolean always writes a value, so the receiver reads false even when the caller relied
      // on the default.
      result.putBoolean("requirePasscodeToOpen", this.requirePasscodeToOpen)
      return result
    }
  }

  /**
   * isLegacy has no default here or in the factory, so every caller must set the flag explicitly.
   */
  private data class ActionTxReviewFragmentToKeystoneRequestSignatureFragment(
    val signingMode: SigningMode,
    val chain: Chain,
    val owner: String?,
    val safeTxHash: String?,
    val isLegacy: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_txReviewFragment_to_keystoneRequestSignatureFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Bundle entries are keyed, so writing owner before signingMode changes nothing about what
      // is read back.
      result.putString("owner", this.owner)
      if (Parcelable::class.java.isAssignableFrom(SigningMode::class.java)) {
        result.putParcelable("signingMode", this.signingMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SigningMode::class.java)) {
        result.putSerializable("signingMode", this.signingMode as Serializable)
      } else {
        throw UnsupportedOperationException(SigningMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("safeTxHash", this.safeTxHash)
      result.putBoolean("isLegacy", this.isLegacy)
      return result
    }
  }

  /**
   * Each factory only forwards its parameters to a private class, so callers see nothing but
   * NavDirections. Defaults declared on a factory apply only when the caller omits those
   * arguments.
   */
  companion object {
    fun actionTxReviewFragmentToTransactionDetailsActionMultisendFragment(
      chain: Chain,
      decodedValues: String,
      addressInfoIndex: String?
    ): NavDirections =
        ActionTxReviewFragmentToTransactionDetailsActionMultisendFragment(chain, decodedValues,
            addressInfoIndex)

    /**
     * Example: calling with a chain, action "x" and data null yields a Bundle whose data,
     * decodedData, address, amount and addressInfoIndex keys are all present with null values.
     */
    fun actionTxReviewFragmentToTransactionDetailsActionFragment(
      chain: Chain,
      action: String,
      `data`: String?,
      decodedData: String? = null,
      address: String? = null,
      amount: String? = null,
      addressInfoIndex: String? = null
    ): NavDirections = ActionTxReviewFragmentToTransactionDetailsActionFragment(chain, action, `data`, decodedData, address, amount, addressInfoIndex)

    fun actionTxReviewFragmentToTxEditFeeLegacyFragment(
      chain: Chain,
      nonce: String,
      minNonce: String,
      gasLimit: String,
      gasPrice: String
    ): NavDirections = ActionTxReviewFragmentToTxEditFeeLegacyFragment(chain, nonce, minNonce,
        gasLimit, gasPrice)

    fun actionTxReviewFragmentToTxEditFee1559Fragment(
      chain: Chain,
      nonce: String,
      minNonce: String,
      gasLimit: String,
      maxPriorityFee: String,
      maxFee: String
    ): NavDirections = ActionTxReviewFragmentToTxEditFee1559Fragment(chain, nonce, minNonce,
        gasLimit, maxPriorityFee, maxFee)

    /**
     * safeTxHash defaults to null here, whereas the Keystone factory below makes callers pass it,
     * even if only as null.
     */
    fun actionTxReviewFragmentToSigningOwnerSelectionFragment(
      missingSigners: Array<String>?,
      signingMode: SigningMode,
      chain: Chain,
      safeTxHash: String? = null
    ): NavDirections = ActionTxReviewFragmentToSigningOwnerSelectionFragment(missingSigners,
        signingMode, chain, safeTxHash)

    fun actionTxReviewFragmentToTxAdvancedParamsFragment(
      chain: Chain,
      hash: String?,
      `data`: String?,
      executionInfo: String?
    ): NavDirections = ActionTxReviewFragmentToTxAdvancedParamsFragment(chain, hash, `data`,
        executionInfo)

    /**
     * Both parameters repeat the class defaults, so calling with no arguments matches building the
     * class directly.
     */
    fun actionTxReviewFragmentToEnterPasscodeFragment(
      selectedOwner: String? = null,
      requirePasscodeToOpen: Boolean = false
    ): NavDirections = ActionTxReviewFragmentToEnterPasscodeFragment(selectedOwner, requirePasscodeToOpen)

    fun actionTxReviewFragmentToKeystoneRequestSignatureFragment(
      signingMode: SigningMode,
      chain: Chain,
      owner: String?,
      safeTxHash: String?,
      isLegacy: Boolean
    ): NavDirections = ActionTxReviewFragmentToKeystoneRequestSignatureFragment(signingMode, chain,
        owner, safeTxHash, isLegacy)

    /**
     * No arguments travel to the success screen: ActionOnlyNavDirections supplies the action id
     * and an empty Bundle.
     */
    fun actionTxReviewFragmentToTxSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_txReviewFragment_to_txSuccessFragment)
  }
}
