/*
 * Renders MapsModel items as RecyclerView rows that show the first seed image, and passes taps to
 * the listener given at construction. ListAdapter compares submitted lists with DiffCallback.
 * onCreateViewHolder inflates a MapsHolder, and onBindViewHolder binds the item at that position;
 * bind configures the image request.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ItemMapsBinding

class MainMapsAdapter(private val onClickListener: MapsClickListener) :
    ListAdapter<MapsModel, RecyclerView.ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MapsHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MapsHolder).bind(item, onClickListener)
    }

    private class MapsHolder(private val binding: ItemMapsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): MapsHolder {
                return MapsHolder(
                    ItemMapsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(item: MapsModel, callback: MapsClickListener) {
            // Because holders are recycled, every bind replaces the listener with one that
            // captures the current item.
            binding.root.setOnClickListener { callback.onClick(item) }
            // When seedImgs is empty, firstOrNull passes null instead of throwing. The placeholder
            // shows while the image loads, and error keeps the same drawable if the load fails.
            binding.imageView.load(item.seedImgs.firstOrNull()) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
                crossfade(true)
                // With memory and disk caches on, a row scrolled back into view can reuse the
                // stored image instead of fetching it again.
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                networkCachePolicy(CachePolicy.ENABLED)
                // Images are decoded as software bitmaps, whose pixels can be read or drawn on a
                // software canvas, unlike hardware bitmaps.
                allowHardware(false)
            }
        }
    }


    private object DiffCallback : DiffUtil.ItemCallback<MapsModel>() {
        override fun areItemsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            // Identity is full equality, so an item with any changed field counts as removed and
            // inserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            return oldItem == newItem
        }
    }

    interface MapsClickListener {
        fun onClick(model: MapsModel)
    }
}
