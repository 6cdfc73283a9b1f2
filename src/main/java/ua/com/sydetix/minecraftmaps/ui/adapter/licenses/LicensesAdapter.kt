/*
 * Shows license entries as rows with a title and text, and reports a tap on a row to the listener
 * given at construction. submitList feeds the list, and DiffCallback compares entries by equality.
 * LicensesHolder.create inflates each row, and bind fills its text and sets its click handler.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.licenses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.com.sydetix.minecraftmaps.databinding.ItemLicensesBinding
import ua.com.sydetix.minecraftmaps.model.licenses.LicensesModel

class LicensesAdapter(private val onClickListener: LicensesClickListener) :
    ListAdapter<LicensesModel, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LicensesHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only LicensesHolder.
        val item = getItem(position)
        (holder as LicensesHolder).bind(item, onClickListener)
    }

    /**
     * This is a fun interface, so Kotlin callers can pass a lambda as the listener.
     */
    fun interface LicensesClickListener {
        fun onClick(model: LicensesModel)
    }

    private class LicensesHolder(private val binding: ItemLicensesBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): LicensesHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passing the parent gives the row its layout params, while false leaves attaching
                // the view to RecyclerView.
                val binding = ItemLicensesBinding.inflate(inflater, parent, false)
                return LicensesHolder(binding)
            }
        }

        fun bind(item: LicensesModel, callback: LicensesAdapter.LicensesClickListener) {
            with(binding) {
                // The handler is set again on every bind, so a recycled row reports the item it
                // now shows, not the one it showed before.
                root.setOnClickListener {
                    callback.onClick(item)
                }
                tvTitle.text = item.title
                tvDescription.text = item.text
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LicensesModel>() {

        /**
         * Both checks use the same equality, so areContentsTheSame only sees pairs that already
         * matched and always returns true for them; no row is ever treated as changed in place.
         */
        override fun areItemsTheSame(oldItem: LicensesModel, newItem: LicensesModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LicensesModel, newItem: LicensesModel): Boolean {
            return oldItem == newItem
        }
    }
}
