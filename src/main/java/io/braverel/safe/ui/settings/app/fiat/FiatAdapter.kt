/*
 * Shows one row per fiat code, ticks the row that equals the selected code, and reports taps
 * through onSelect. setItems replaces the whole list.
 */
package io.braverel.safe.ui.settings.app.fiat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import io.braverel.safe.databinding.ItemFiatBinding

/** The fiat codes, the selected one ticked; a tap hands the code to [onSelect]. */
class FiatAdapter(private val onSelect: (String) -> Unit) : RecyclerView.Adapter<FiatAdapter.FiatViewHolder>() {

    private var codes: List<String> = emptyList()
    private var selected: String? = null

    fun setItems(codes: List<String>, selected: String) {
        this.codes = codes
        this.selected = selected
        // Rebinds every row. This is needed because the tick can move even when the list itself is
        // unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount() = codes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FiatViewHolder(ItemFiatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FiatViewHolder, position: Int) {
        val code = codes[position]
        with(holder.binding) {
            fiatCodeText.text = code
            // The tick is made invisible rather than gone, so every code keeps the same indent. If
            // no code matches, no row is ticked.
            fiatSelected.isInvisible = code != selected
            root.setOnClickListener { onSelect(code) }
        }
    }

    class FiatViewHolder(val binding: ItemFiatBinding) : RecyclerView.ViewHolder(binding.root)
}
