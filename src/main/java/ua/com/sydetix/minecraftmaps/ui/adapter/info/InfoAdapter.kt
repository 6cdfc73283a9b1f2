/*
 * Shows a list of strings as images in a RecyclerView, one image per row. A caller passes a list
 * to submitList, and DiffUtil compares old and new entries through DiffCallback.
 * onCreateViewHolder inflates rows through MapHolder.create, and bind hands each string to Coil to
 * load. Rows have one view type and no click handling.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy

import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ItemInfoMapBinding

class InfoAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MapHolder.create(parent)
    }

    /**
     * The cast holds because onCreateViewHolder returns only MapHolder; a holder of any other type
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MapHolder).bind(item)
    }

    private class MapHolder(private val binding: ItemInfoMapBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MapHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemInfoMapBinding.inflate(inflater, parent, false)
                return MapHolder(binding)
            }
        }

        fun bind(item: String) {
            with(binding) {
                // The same placeholder drawable shows while loading and after a failed load, and
                // allowHardware(false) makes Coil produce software bitmaps.
                imageView.load(item) {
                    placeholder(R.drawable.placeholder)
                    error(R.drawable.placeholder)
                    crossfade(true)
                    diskCachePolicy(CachePolicy.ENABLED)
                    memoryCachePolicy(CachePolicy.ENABLED)
                    networkCachePolicy(CachePolicy.ENABLED)
                    allowHardware(false)
                }
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<String>() {

        /**
         * A string is its own identity, so two equal strings count as one item; their contents
         * can't differ, which is why both checks are the same.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
