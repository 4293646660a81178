/*
 * Settings row with a title, an optional value, sub-value and description, an optional image, and
 * a trailing control that is a switch, a check mark or an arrow. Each text view hides itself when
 * empty, and the value container hides when both value and sub-value are hidden. The switch and
 * the check mark each hide the arrow. The switch takes no taps itself, so the whole row's click
 * drives it.
 */
package io.braverel.safe.ui.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import io.braverel.safe.R
import io.braverel.safe.databinding.ViewSettingsItemBinding

class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewSettingsItemBinding.inflate(LayoutInflater.from(context), this)

    var name: CharSequence?
        get() = binding.name.text
        set(value) {
            binding.name.text = value
        }

    var value: CharSequence?
        get() = binding.value.text
        set(value) {
            binding.value.text = value
            binding.value.isVisible = !value.isNullOrEmpty()
            // Recomputed from both views so the container hides only when value and sub-value are
            // both empty.
            binding.valueContainer.isVisible = binding.value.isVisible || binding.subValue.isVisible
        }

    var subValue: CharSequence?
        get() = binding.subValue.text
        set(value) {
            binding.subValue.text = value
            binding.subValue.isVisible = !value.isNullOrEmpty()
            binding.valueContainer.isVisible = binding.value.isVisible || binding.subValue.isVisible
        }

    var description: CharSequence?
        get() = binding.description.text
        set(value) {
            binding.description.text = value
            binding.description.isVisible = !value.isNullOrEmpty()
        }

    /** State of the switch; setting it shows the switch in place of the arrow. */
    var checked: Boolean
        get() = binding.settingSwitch.isChecked
        set(value) {
            showSwitch(true)
            binding.settingSwitch.isChecked = value
        }

    var checkMark: Boolean
        get() = binding.checkMark.isVisible
        set(value) {
            binding.checkMark.isVisible = value
            // The arrow shows only when neither the check mark nor the switch is visible.
            binding.arrow.isVisible = !value && !binding.settingSwitch.isVisible
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        binding.image.isVisible = false
        binding.checkMark.isVisible = false
        minimumHeight = resources.getDimensionPixelSize(R.dimen.views_item_height)
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding / 2, padding, padding / 2)
        isClickable = true
        // Reads settingName and settingShowSwitch from the XML attributes; the typed array must be
        // recycled after use.
        with(context.obtainStyledAttributes(attrs, R.styleable.SettingItem)) {
            name = getString(R.styleable.SettingItem_settingName)
            showSwitch(getBoolean(R.styleable.SettingItem_settingShowSwitch, false))
            recycle()
        }
        // Assigning null runs the setters, which hide the value, sub-value and description and,
        // with both values empty, their container.
        value = null
        subValue = null
        description = null
        // The switch ignores taps and focus so a tap anywhere on the row reaches the row's own
        // click listener.
        binding.settingSwitch.isClickable = false
        binding.settingSwitch.isFocusable = false
    }

    fun setImage(@DrawableRes image: Int) {
        binding.image.setImageResource(image)
        binding.image.isVisible = true
    }

    /** The whole row toggles the switch; [listener] gets the new state. */
    fun setOnSwitchChangedListener(listener: (Boolean) -> Unit) {
        setOnClickListener {
            // Toggles first, so the listener receives the state after the tap.
            binding.settingSwitch.toggle()
            listener(binding.settingSwitch.isChecked)
        }
    }

    private fun showSwitch(show: Boolean) {
        binding.settingSwitch.isVisible = show
        // Hiding the switch brings the arrow back only if no check mark is shown.
        binding.arrow.isVisible = !show && !binding.checkMark.isVisible
    }
}
