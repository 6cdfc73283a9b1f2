/*
 * Renders CategoryModel items as RecyclerView rows with a Coil-loaded image and a text label, and
 * reports taps through the listener passed at construction. ListAdapter compares each submitted
 * list with the current one using DiffCallback. onCreateViewHolder then inflates a CategoryHolder,
 * and onBindViewHolder fills it for the position.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ua.com.sydetix.domain.model.category.CategoryModel
import ua.com.sydetix.minecraftmaps.databinding.ItemMainMapsCategoryBinding

class MainCategoryAdapter(private val onClickListener: MainCategoryOnClickListener) :
    ListAdapter<CategoryModel, RecyclerView.ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CategoryHolder).bind(item, onClickListener)
    }

    private class CategoryHolder(private val binding: ItemMainMapsCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): CategoryHolder {
                return CategoryHolder(
                    ItemMainMapsCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(item: CategoryModel, callback: MainCategoryOnClickListener) {
            // Holders are recycled, so every bind replaces the listener, and it captures this item
            // rather than one shown earlier.
            binding.root.setOnClickListener { callback.onClick(item) }
            binding.ivCategory.load(item.image)
            binding.tvText.text = item.text
        }
    }


    private object DiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            // Identity is full equality, so an item with any changed field counts as removed and
            // inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem == newItem
        }
    }

    interface MainCategoryOnClickListener {
        fun onClick(model: CategoryModel)
    }
}
