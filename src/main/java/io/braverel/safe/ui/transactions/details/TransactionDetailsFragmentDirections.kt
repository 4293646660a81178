/*
 * Builds the navigation requests that take the transaction details screen to six other screens.
 * Each companion function wraps its arguments in a private data class that implements
 * NavDirections. When navigation runs, that class gives an action id from R.id and packs its
 * fields into a fresh Bundle under fixed string keys. Chain and SigningMode go in as Parcelable or
 * Serializable, decided by a runtime type check. The string keys are the only link between sender
 * and receiver, so renaming one changes what the receiver finds under it.
 */
package io.braverel.safe.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.braverel.data.models.Chain
import io.braverel.safe.R
import io.braverel.safe.ui.transactions.details.viewdata.TransactionDetailsViewData
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so callers reach these types only through
 * the companion functions.
 */
class TransactionDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal chain, decodedValues and addressInfoIndex compare
   * equal.
   */
  private data class ActionTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
    val chain: Chain,
    val decodedValues: String,
    val addressInfoIndex: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_transactionDetailsActionMultisendFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class Chain, not on the instance, so every call takes the
      // same branch. Parcelable is tried first, so a type that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putParcelable("chain", this.chain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Chain::class.java)) {
        result.putSerializable("chain", this.chain as Serializable)
      } else {
        // The error is thrown when the navigation reads the arguments, not when the request is
        // built.
        throw UnsupportedOperationException(Chain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("decodedValues", this.decodedValues)
      // A null addressInfoIndex is still stored, as a key with a null value.
      result.putString("addressInfoIndex", this.addressInfoIndex)
      return result
    }
  }

  /**
   * Only action is required here, and the data values are plain strings.
   */
  private data class ActionTransactionDetailsFragmentToTransactionDetailsActionFragment(
    val chain: Chain,
    val action: String,
    val `data`: String?,
    val decodedData: String?,
    val address: String?,
    val amount: String?,
    val addressInfoIndex: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_transactionDetailsActionFragment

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
      // Each nullable field is written even when null, so every key is present in the Bundle.
      result.putString("action", this.action)
      result.putString("data", this.data)
      result.putString("decodedData", this.decodedData)
      result.putString("address", this.address)
      result.putString("amount", this.amount)
      result.putString("addressInfoIndex", this.addressInfoIndex)
      return result
    }
  }

  private data class ActionTransactionDetailsFragmentToAdvancedTransactionDetailsFragment(
    val chain: Chain,
    val hash: String?,
    val `data`: String?,
    val executionInfo: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_advancedTransactionDetailsFragment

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
      result.putString("data", this.data)
      result.putString("executionInfo", this.executionInfo)
      return result
    }
  }

  /**
   * This is the only destination that takes no Chain, so its Bundle holds just the transaction id
   * string.
   */
  private data class ActionTransactionDetailsFragmentToConfirmRejectionFragment(
    val txId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_confirmRejectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("txId", this.txId)
      return result
    }
  }

  /**
   * missingSigners is an Array, and data class equality compares arrays by reference. Two requests
   * with equal signer lists in separate arrays are therefore not equal.
   */
  private data class ActionTransactionDetailsFragmentToSigningOwnerSelectionFragment(
    val missingSigners: Array<String>?,
    val signingMode: SigningMode,
    val chain: Chain,
    val safeTxHash: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_signingOwnerSelectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null array is stored as a null value under missingSigners.
      result.putStringArray("missingSigners", this.missingSigners)
      // SigningMode is checked before Chain, so if both checks fail the error names SigningMode.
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
   * txDetails is nullable, unlike the Chain argument every other route here requires.
   */
  private data class ActionTransactionDetailsFragmentToTxReviewFragment(
    val chain: Chain,
    val txDetails: TransactionDetailsViewData?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_txReviewFragment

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
      // Unlike Chain, there is no else branch here. If the type is neither Parcelable nor
      // Serializable, the txDetails key is left out and no exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(TransactionDetailsViewData::class.java)) {
        // The nullable cast lets a null txDetails through, stored as a null value rather than
        // failing the cast.
        result.putParcelable("txDetails", this.txDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransactionDetailsViewData::class.java)) {
        result.putSerializable("txDetails", this.txDetails as Serializable?)
      }
      return result
    }
  }

  /**
   * Each factory's return type is NavDirections, which hides the private classes, and each passes
   * its arguments in the same order the constructor declares them.
   */
  companion object {
    fun actionTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(
      chain: Chain,
      decodedValues: String,
      addressInfoIndex: String?
    ): NavDirections =
        ActionTransactionDetailsFragmentToTransactionDetailsActionMultisendFragment(chain,
        decodedValues, addressInfoIndex)

    /**
     * The last four parameters default to null, so a caller can give just chain, action and data.
     */
    fun actionTransactionDetailsFragmentToTransactionDetailsActionFragment(
      chain: Chain,
      action: String,
      `data`: String?,
      decodedData: String? = null,
      address: String? = null,
      amount: String? = null,
      addressInfoIndex: String? = null
    ): NavDirections =
        ActionTransactionDetailsFragmentToTransactionDetailsActionFragment(chain, action, `data`,
        decodedData, address, amount, addressInfoIndex)

    fun actionTransactionDetailsFragmentToAdvancedTransactionDetailsFragment(
      chain: Chain,
      hash: String?,
      `data`: String?,
      executionInfo: String?
    ): NavDirections =
        ActionTransactionDetailsFragmentToAdvancedTransactionDetailsFragment(chain, hash, `data`,
        executionInfo)

    fun actionTransactionDetailsFragmentToConfirmRejectionFragment(txId: String): NavDirections =
        ActionTransactionDetailsFragmentToConfirmRejectionFragment(txId)

    fun actionTransactionDetailsFragmentToSigningOwnerSelectionFragment(
      missingSigners: Array<String>?,
      signingMode: SigningMode,
      chain: Chain,
      safeTxHash: String?
    ): NavDirections =
        ActionTransactionDetailsFragmentToSigningOwnerSelectionFragment(missingSigners, signingMode,
        chain, safeTxHash)

    fun actionTransactionDetailsFragmentToTxReviewFragment(
      chain: Chain,
      txDetails: TransactionDetailsViewData?
    ): NavDirections = ActionTransactionDetailsFragmentToTxReviewFragment(chain, txDetails)
  }
}
