/*
 * Shared logic for dialogs that turn a typed name into an address. A subclass inflates its views,
 * passes them to setUp, and supplies resolve and errorMessage. On each text change, setUp resets
 * the UI and cancels any pending lookup. After a 500 ms pause it resolves the trimmed text, then
 * shows either the address or an error. Confirm hands the last resolved address to callback and
 * dismisses. withArgs must be applied before the dialog is shown, since chain reads its argument
 * with a force-unwrap.
 */
package io.braverel.safe.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import io.braverel.data.models.Chain
import io.braverel.safe.helpers.AddressHelper
import io.braverel.safe.ui.base.fragment.BaseDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.braverel.blockies.BlockiesImageView
import pm.braverel.model.Solidity
import javax.inject.Inject

/** A dialog that resolves a typed name into an address and hands it to [callback] on confirm. */
abstract class NameInputDialog : BaseDialogFragment() {

    @Inject
    lateinit var addressHelper: AddressHelper

    /**
     * Held on the instance and not in the arguments bundle. When it is null, confirm just
     * dismisses.
     */
    var callback: ((Solidity.Address) -> Unit)? = null

    /**
     * Throws if the dialog was created without withArgs, because both requireArguments and the
     * force-unwrap fail.
     */
    protected val chain: Chain get() = requireArguments().getParcelable(ARGS_CHAIN)!!

    /**
     * Non-null only after a lookup for the current text has succeeded. Every text change clears
     * it, so confirm can never deliver an address for older text.
     */
    private var resolved: Pair<String, Solidity.Address>? = null
    /**
     * The pending or running lookup. It is cancelled on the next keystroke, so at most one lookup
     * is active.
     */
    private var job: Job? = null

    protected abstract suspend fun resolve(input: String): Solidity.Address

    protected abstract fun errorMessage(error: Throwable, input: String): String

    protected fun setUp(
        input: EditText, inputLayout: TextInputLayout, progress: ProgressBar, successViews: Group,
        addressView: TextView, blockies: BlockiesImageView, confirm: View, back: View
    ) {
        successViews.isVisible = false
        progress.isVisible = false
        confirm.isEnabled = false
        back.setOnClickListener { dismiss() }
        // Every keystroke first resets all success state. Only then may a new lookup start, which
        // stops a stale result from staying visible.
        input.doOnTextChanged { text, _, _, _ ->
            resolved = null
            confirm.isEnabled = false
            successViews.isVisible = false
            inputLayout.error = null
            job?.cancel()
            // With null text or whitespace only, the trimmed name is empty, no lookup is launched,
            // and the dialog stays in its reset state.
            val name = text?.toString()?.trim().orEmpty()
            // Launched in the dialog's lifecycleScope, so the lookup is cancelled when the dialog
            // is destroyed.
            if (name.isNotEmpty()) job = lifecycleScope.launch {
                // Example: typing "a", "a.", "a.e" within 500 ms cancels the first two jobs during
                // their delay, so only "a.e" is resolved.
                delay(DEBOUNCE_MS)
                progress.isVisible = true
                try {
                    val address = resolve(name)
                    resolved = name to address
                    addressHelper.populateAddressInfo(addressView, blockies, address)
                    successViews.isVisible = true
                    confirm.isEnabled = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    inputLayout.error = errorMessage(e, name)
                } finally {
                    // Runs on success, error and cancellation alike, so the spinner never stays on
                    // after a job ends.
                    progress.isVisible = false
                }
            }
        }
        confirm.setOnClickListener {
            // Does nothing while no lookup has succeeded. The button is also disabled in that
            // state.
            resolved?.let { (_, address) ->
                callback?.invoke(address)
                dismiss()
            }
        }
    }

    companion object {
        const val ARGS_CHAIN = "args.chain"
        private const val DEBOUNCE_MS = 500L

        /**
         * Returns the same dialog with its chain argument and callback set, so subclass factories
         * can chain the call.
         */
        fun <T : NameInputDialog> T.withArgs(chain: Chain, callback: (Solidity.Address) -> Unit): T = apply {
            arguments = bundleOf(ARGS_CHAIN to chain)
            this.callback = callback
        }
    }
}
