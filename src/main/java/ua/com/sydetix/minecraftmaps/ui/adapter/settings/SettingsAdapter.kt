/*
 * Shows a mixed list of Settings entries in a RecyclerView. getItemViewType maps each item's
 * subtype to an int, onCreateViewHolder turns that int into the matching holder, and
 * onBindViewHolder casts the item back to fill that holder. Model rows are clickable and report
 * taps through the listener given to the constructor, while Text rows only display text. List
 * updates go through ListAdapter diffing, which compares whole items by equality.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ua.com.sydetix.minecraftmaps.databinding.ItemSettingsBinding
import ua.com.sydetix.minecraftmaps.databinding.ItemSettingsTextBinding
import ua.com.sydetix.minecraftmaps.model.settings.Settings

class SettingsAdapter(
    private val onClickListener: SettingsOnClickListener
) : ListAdapter<Settings, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The host screen implements this and receives the exact Model that was bound to the tapped
     * row.
     */
    interface SettingsOnClickListener {
        fun onClick(model: Settings.Model)
    }

    /**
     * viewType always comes from getItemViewType, so the else branch is reached only if the two
     * methods fall out of step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_TEXT -> TextViewHolder.create(parent)
        TYPE_SETTINGS -> ModelViewHolder.create(parent)
        else -> throw IllegalStateException("Unknown viewType")
    }

    /**
     * The casts below hold only while getItemViewType gives Model items TYPE_SETTINGS and Text
     * items TYPE_TEXT. For example, a Text at position 0 gets type 1, is given a TextViewHolder,
     * and takes the Text branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ModelViewHolder -> holder.bind(item as Settings.Model, onClickListener)
            is TextViewHolder -> holder.bind(item as Settings.Text)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is used as an expression and has no else, so it compiles only while Model and
        // Text cover every Settings subtype. Adding a subtype forces a new branch here.
        return when (getItem(position)) {
            is Settings.Model -> TYPE_SETTINGS
            is Settings.Text -> TYPE_TEXT
        }
    }

    /**
     * Identity and content are both checked by plain equality, so an edited entry is treated as
     * one row removed and a new one inserted, rather than as a row changed in place.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Settings>() {
        override fun areItemsTheSame(
            oldItem: Settings,
            newItem: Settings
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Settings,
            newItem: Settings
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The two ids only need to differ from each other.
     */
    companion object Types {
        private const val TYPE_TEXT = 1
        private const val TYPE_SETTINGS = 2
    }

    private class ModelViewHolder(private val binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ModelViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the view itself, but parent is
                // still passed so the layout params from the XML apply.
                val binding = ItemSettingsBinding.inflate(inflater, parent, false)
                return ModelViewHolder(binding)
            }
        }

        fun bind(item: Settings.Model, onClickListener: SettingsOnClickListener) = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports its current
            // item and not one it showed earlier.
            root.setOnClickListener { onClickListener.onClick(item) }
            ivIcon.load(item.icon)
            tvText.setText(item.text)
        }
    }

    private class TextViewHolder(private val binding: ItemSettingsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): TextViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSettingsTextBinding.inflate(inflater, parent, false)
                return TextViewHolder(binding)
            }
        }

        fun bind(item: Settings.Text) {
            binding.tvText.setText(item.text)
        }
    }
}
