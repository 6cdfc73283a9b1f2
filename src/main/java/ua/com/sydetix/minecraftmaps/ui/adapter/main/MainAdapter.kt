/*
 * Drives the Home list, one vertical list of Main items of four kinds: centred text, tappable left
 * text, a horizontal row of maps and a horizontal row of category tiles. getItemViewType turns
 * each kind into a type code, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it. Each row holder owns a nested adapter, created once with the holder, that relays taps
 * to the same MainOnClickListener, so rebinding only submits a new list. DiffCallback compares
 * items by equality alone.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.sydetix.domain.model.category.CategoryModel
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.databinding.ItemRecyclerBinding
import ua.com.sydetix.minecraftmaps.databinding.ItemTextCenterBinding
import ua.com.sydetix.minecraftmaps.databinding.ItemTextLeftBinding
import ua.com.sydetix.minecraftmaps.model.main.Main

/**
 * The Home list: titles, headers and horizontal rows of maps or category tiles. Every tap goes to
 * the listener.
 */
class MainAdapter(private val listener: MainOnClickListener) :
    ListAdapter<Main, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * One overload per tappable thing: a left-text row, a map inside a maps row, or a tile inside
     * a category row; centred text has no tap.
     */
    interface MainOnClickListener {
        fun onClick(model: Main.TextLeft)
        fun onClick(model: MapsModel)
        fun onClick(model: CategoryModel)
    }

    /**
     * The codes returned here must match the branches in onCreateViewHolder, or a holder of the
     * wrong class reaches the casts in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Main.TextCenter -> TYPE_TEXT_CENTER
        is Main.TextLeft -> TYPE_TEXT_LEFT
        is Main.Model -> TYPE_MODEL
        is Main.Category -> TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any code other than the first three falls to else and becomes a category row, so
        // TYPE_CATEGORY is reached only through that branch.
        return when (viewType) {
            TYPE_TEXT_CENTER -> TextCenterHolder(ItemTextCenterBinding.inflate(inflater, parent, false))
            TYPE_TEXT_LEFT -> TextLeftHolder(ItemTextLeftBinding.inflate(inflater, parent, false))
            TYPE_MODEL -> ModelHolder(ItemRecyclerBinding.inflate(inflater, parent, false), listener)
            else -> CategoryHolder(ItemRecyclerBinding.inflate(inflater, parent, false), listener)
        }
    }

    /**
     * Row holders keep their nested adapter across binds; binding a Model or Category item only
     * replaces that adapter's list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType pairs each item kind with its holder, so the casts hold.
        when (val item = getItem(position)) {
            is Main.TextCenter -> (holder as TextCenterHolder).binding.tvCenter.text = item.text
            is Main.TextLeft -> with((holder as TextLeftHolder).binding) {
                // The listener is set again on every bind so a recycled holder reports the item it
                // now shows, not the one it first held.
                root.setOnClickListener { listener.onClick(item) }
                tvText.text = item.text
            }
            is Main.Model -> (holder as ModelHolder).adapter.submitList(item.list)
            is Main.Category -> (holder as CategoryHolder).adapter.submitList(item.list)
        }
    }

    private class TextCenterHolder(val binding: ItemTextCenterBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class TextLeftHolder(val binding: ItemTextLeftBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ModelHolder(binding: ItemRecyclerBinding, listener: MainOnClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The nested adapter and its listener are made once per holder; the object only relays a
         * map tap to the outer listener.
         */
        val adapter = MainMapsAdapter(object : MainMapsAdapter.MapsClickListener {
            override fun onClick(model: MapsModel) = listener.onClick(model)
        })

        init {
            // The layout manager and adapter are attached once at creation, not on each bind.
            binding.recyclerView.showRow(adapter)
        }
    }

    private class CategoryHolder(binding: ItemRecyclerBinding, listener: MainOnClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = MainCategoryAdapter(object : MainCategoryAdapter.MainCategoryOnClickListener {
            override fun onClick(model: CategoryModel) = listener.onClick(model)
        })

        init {
            binding.recyclerView.showRow(adapter, peeking = false)
        }
    }

    /**
     * Identity and content are both whole-item equality, so any change in an item's data makes
     * DiffUtil treat it as a removal plus an insertion rather than an update in place.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Main>() {
        override fun areItemsTheSame(oldItem: Main, newItem: Main): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Main, newItem: Main): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The values only need to be distinct among these four; they never leave the adapter.
     */
    companion object Types {
        private const val TYPE_TEXT_CENTER = 1
        private const val TYPE_TEXT_LEFT = 2
        private const val TYPE_MODEL = 3
        private const val TYPE_CATEGORY = 4
    }
}

/** A row of maps peeks at its next map; a row of tiles keeps the tiles' own size. */
private fun RecyclerView.showRow(rowAdapter: RecyclerView.Adapter<*>, peeking: Boolean = true) {
    // Both managers scroll horizontally and are not reversed; only the manager class depends on
    // peeking.
    layoutManager = if (peeking) PeekingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    adapter = rowAdapter
}
