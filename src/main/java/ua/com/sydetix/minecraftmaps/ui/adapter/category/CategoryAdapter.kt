/*
 * Feeds a RecyclerView with category entries: ListAdapter holds the current list and uses
 * DiffCallback to work out updates, each holder inflates one row layout, and bind styles the row
 * as active or inactive and passes taps, with the tapped position, to the CategoryClickListener
 * given to the constructor.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ItemCategoryBinding
import ua.com.sydetix.minecraftmaps.model.category.CategoryModelWrapper

class CategoryAdapter(
    private val categoryClickListener: CategoryClickListener
) : ListAdapter<CategoryModelWrapper, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder never creates anything but CategoryHolder.
        // Adding a second view type needs a check here.
        getItem(position).let { (holder as CategoryHolder).bind(it, categoryClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryHolder.create(parent)
    }

    private class CategoryHolder(
        private val binding: ItemCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryModelWrapper, categoryClickListener: CategoryClickListener) = with(binding) {
            root.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not at bind time, so it
                // gives the row's current place even after list updates have moved it.
                categoryClickListener.onClick(item, absoluteAdapterPosition)
            }
            // Both branches set both the text colour and the background, so a recycled holder
            // never keeps the previous row's active or inactive look.
            if (item.isActive) {
                tvText.setTextColor(Color.parseColor("#FFD484"))
                ivCategoryBackground.load(R.drawable.item_main_maps_category_background_selected)
            } else {
                tvText.setTextColor(Color.parseColor("#38353B"))
                ivCategoryBackground.load(R.drawable.item_main_maps_category_background)
            }
            ivCategory.load(item.image)
            tvText.text = item.text
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row view to its parent itself.
             */
            fun create(parent: ViewGroup): CategoryHolder = ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { CategoryHolder(it) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<CategoryModelWrapper>() {
        /**
         * Item identity here is full equals on the wrapper, while areContentsTheSame compares only
         * category; DiffUtil calls the second only for pairs the first has already matched.
         */
        override fun areItemsTheSame(oldItem: CategoryModelWrapper, newItem: CategoryModelWrapper): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CategoryModelWrapper, newItem: CategoryModelWrapper): Boolean {
            return oldItem.category == newItem.category
        }
    }

    fun interface CategoryClickListener {
        fun onClick(model: CategoryModelWrapper, position: Int)
    }
}
