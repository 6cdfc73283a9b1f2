/*
 * Shows ShopModel items as a single kind of clickable row. Every position gets a ModelViewHolder,
 * whose bind loads the item's image, shows its price and forwards taps to the listener given to
 * the constructor. List updates are diffed by whole-item equality.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ua.com.sydetix.minecraftmaps.databinding.ItemShopBinding
import ua.com.sydetix.minecraftmaps.model.shop.ShopModel

class ShopAdapter(
    private val onClickListener: ShopOnClickListener
) : ListAdapter<ShopModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface ShopOnClickListener {
        fun onClick(model: ShopModel)
    }

    /**
     * getItemViewType is not overridden, so viewType is always the default value and every row
     * uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ModelViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder comes from ModelViewHolder.create, so this check always passes.
        if (holder is ModelViewHolder) {
            holder.bind(item, onClickListener)
        }
    }


    /**
     * Items match only when they are fully equal, so a changed price shows as a removal plus an
     * insertion rather than an in-place update.
     */
    private object DiffCallback : DiffUtil.ItemCallback<ShopModel>() {
        override fun areItemsTheSame(
            oldItem: ShopModel,
            newItem: ShopModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ShopModel,
            newItem: ShopModel
        ): Boolean {
            return oldItem == newItem
        }
    }


    private class ModelViewHolder(private val binding: ItemShopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ModelViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemShopBinding.inflate(inflater, parent, false)
                return ModelViewHolder(binding)
            }
        }

        fun bind(item: ShopModel, onClickListener: ShopOnClickListener) = with(binding) {
            // This is set again on each bind, so a recycled row reports the item it currently
            // shows.
            root.setOnClickListener { onClickListener.onClick(item) }
            // Coil's load starts an asynchronous request that puts the image into this view.
            imageView.load(item.image)
            tvText.setText(item.price)
        }
    }


}
