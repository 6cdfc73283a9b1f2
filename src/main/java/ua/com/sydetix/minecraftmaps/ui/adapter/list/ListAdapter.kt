/*
 * Shows map entries as rows with a picture, title, description, price and favorite toggle, and
 * reports row taps and toggle taps to a listener. submitList supplies the entries, and
 * DiffCallback compares them by equality. MapsHolder.create inflates each row, and bind fills it
 * and wires both click handlers. The toggle flips isFavorite on the bound item itself and swaps
 * the icon at once, so the row shows the new state without a new list being submitted.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ItemMapBinding

/**
 * The class's own name hides the androidx ListAdapter, so the base class has to be written with
 * its full package.
 */
class ListAdapter(private val onClickListener: MapsClickListener) :
    androidx.recyclerview.widget.ListAdapter<MapsModel, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MapsHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MapsHolder).bind(item, onClickListener)
    }

    /**
     * onLiked also receives the row position, read at the moment the toggle is tapped.
     */
    interface MapsClickListener {
        fun onClick(model: MapsModel)
        fun onLiked(model: MapsModel, position: Int)
    }

    private class MapsHolder(private val binding: ItemMapBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MapsHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMapBinding.inflate(inflater, parent, false)
                return MapsHolder(binding)
            }
        }

        fun bind(item: MapsModel, callback: ListAdapter.MapsClickListener) {
            with(binding) {
                root.setOnClickListener {
                    callback.onClick(item)
                }
                ivFav.setOnClickListener {
                    // The listener runs before the flip, so it sees the old isFavorite value;
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound to an adapter position.
                    callback.onLiked(item, absoluteAdapterPosition)
                    item.isFavorite = !item.isFavorite
                    if (item.isFavorite) {
                        ivFav.setImageResource(R.drawable.ic_like_selected)
                    } else {
                        ivFav.setImageResource(R.drawable.ic_like_unselected)
                    }
                }
                // The icon is set on every bind because a recycled row may still show the previous
                // item's state.
                if (item.isFavorite) {
                    ivFav.setImageResource(R.drawable.ic_like_selected)
                } else {
                    ivFav.setImageResource(R.drawable.ic_like_unselected)
                }
                // With an empty seedImgs list, firstOrNull gives null and Coil fails the request,
                // so the placeholder drawable shows in that case too.
                shapeableImageView.load(item.seedImgs.firstOrNull()) {
                    placeholder(R.drawable.placeholder)
                    error(R.drawable.placeholder)
                    crossfade(true)
                    diskCachePolicy(CachePolicy.ENABLED)
                    memoryCachePolicy(CachePolicy.ENABLED)
                    networkCachePolicy(CachePolicy.ENABLED)
                    allowHardware(false)
                }
                tvTitle.text = item.seedName
                tvText.text = item.seedDesc
                // A cost of 0 shows "Free"; any other value, such as 150, shows as its number,
                // "150".
                if (item.seedCost == 0) {
                    tvPrice.text = "Free"
                } else {
                    tvPrice.text = item.seedCost.toString()
                }
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MapsModel>() {

        /**
         * Both checks use the same equality, so areContentsTheSame only sees pairs that already
         * matched and never reports a change in place.
         */
        override fun areItemsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MapsModel, newItem: MapsModel): Boolean {
            return oldItem == newItem
        }
    }
}
