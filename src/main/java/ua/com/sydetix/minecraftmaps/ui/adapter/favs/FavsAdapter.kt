/*
 * Feeds a RecyclerView with map models, each row showing the first image, name, description, price
 * and a like icon. Row taps go to MapsClickListener.onClick. Like taps go to onLiked with the
 * row's current position, and then the model's isFavorite flag is flipped in place.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.favs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ItemMapBinding

class FavsAdapter(
    private val onClickListener: MapsClickListener
) : ListAdapter<MapsModel, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).let { (holder as MapsHolder).bind(it, onClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MapsHolder.create(parent)
    }

    private class MapsHolder(
        private val binding: ItemMapBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MapsModel, callback: MapsClickListener) = with(binding) {
            root.setOnClickListener {
                callback.onClick(item)
            }

            ivFav.setOnClickListener {
                // onLiked runs before the flag is flipped, so the listener still sees the value
                // the row was showing; the icon is not reloaded here and changes only when the row
                // is bound again.
                callback.onLiked(item, absoluteAdapterPosition)
                item.isFavorite = !item.isFavorite
            }

            if (item.isFavorite) {
                ivFav.load(R.drawable.ic_like_selected)
            } else {
                ivFav.load(R.drawable.ic_like_unselected)
            }

            // An empty seedImgs list passes null as the image source; the placeholder drawable
            // shows while loading and also stands in when loading fails.
            shapeableImageView.load(item.seedImgs.firstOrNull()) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
                crossfade(true)
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                networkCachePolicy(CachePolicy.ENABLED)
                // With hardware bitmaps turned off, Coil decodes this image into an ordinary
                // software bitmap.
                allowHardware(false)
            }

            tvTitle.text = item.seedName
            tvText.text = item.seedDesc
            // A cost of 0 shows as Free; any other value shows as its plain number, so a cost of
            // 150 shows as 150.
            tvPrice.text = when (item.seedCost) {
                0 -> "Free"
                else -> item.seedCost.toString()
            }
        }

        companion object {
            fun create(parent: ViewGroup): MapsHolder = ItemMapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { MapsHolder(it) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MapsModel>() {
        /**
         * Both checks use equals, so DiffUtil keeps a row in place only when the old and new
         * models compare equal.
         */
        override fun areItemsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            return oldItem == newItem
        }
    }

    interface MapsClickListener {
        fun onClick(model: MapsModel)
        fun onLiked(model: MapsModel, position: Int)
    }
}
