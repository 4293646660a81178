package io.braverel.safe.ui.settings.app.passcode

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.databinding.FragmentPasscodeBinding

const val PASSCODE_LENGTH = 6

/** Shows [header], then hands the six typed digits to [onComplete]. */
fun FragmentPasscodeBinding.setupPasscodeInput(header: Int, onComplete: (String) -> Unit) {
    title.setText(R.string.passcode_title)
    createPasscode.setText(header)
    errorMessage.visibility = View.INVISIBLE
    val digits = listOf(digit1, digit2, digit3, digit4, digit5, digit6)
    // A restored six-digit text would submit again when the screen comes back.
    input.isSaveEnabled = false
    input.filters = arrayOf(InputFilter.LengthFilter(PASSCODE_LENGTH))
    input.doOnTextChanged { text, _, _, _ ->
        val length = text?.length ?: 0
        digits.forEachIndexed { i, digit ->
            digit.setImageResource(if (i < length) R.drawable.passcode_digit_filled else R.drawable.views_ic_digit)
        }
        if (length > 0) errorMessage.visibility = View.INVISIBLE
        if (length == PASSCODE_LENGTH) onComplete(text.toString())
    }
    digits.forEach { it.setImageResource(R.drawable.views_ic_digit) }
    showKeyboard.setOnClickListener { showKeyboard() }
    input.requestFocus()
}

fun FragmentPasscodeBinding.showKeyboard() {
    input.requestFocus()
    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
}

/** Shows [message] and empties the input for a new try. */
fun FragmentPasscodeBinding.showPasscodeError(message: Int) {
    input.setText("")
    errorMessage.setText(message)
    errorMessage.visibility = View.VISIBLE
}

/** Back to the screen under [destination] (inclusive) or, when it is not on the stack, one step up. */
fun Fragment.closePasscodeFlow(destination: Int, inclusive: Boolean) {
    if (!findNavController().popBackStack(destination, inclusive)) findNavController().navigateUp()
}
