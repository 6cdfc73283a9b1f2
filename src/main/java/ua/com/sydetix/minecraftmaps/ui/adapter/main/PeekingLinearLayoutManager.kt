/*
 * Lays out a RecyclerView like LinearLayoutManager, but shrinks every child along the scroll axis
 * to a fixed share of the list's inner size so the next item stays partly in view. Each of the
 * three generate*LayoutParams overrides passes its result through scaledLayoutParams. That way,
 * params from defaults, from another LayoutParams and from XML are all resized.
 */
package ua.com.sydetix.minecraftmaps.ui.adapter.main

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PeekingLinearLayoutManager : LinearLayoutManager {
    /**
     * This is the fraction of the padded space each child gets on the scroll axis; the other axis
     * keeps what the item layout sets.
     */
    private val ratio = 0.7f

    @JvmOverloads
    constructor(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    /**
     * RecyclerView calls this four-argument constructor by reflection when the manager is named in
     * a layout's layoutManager attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).scaledLayoutParams()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).scaledLayoutParams()
    }

    // Sizes each item to ratio of the available space for the current orientation, so the next
    // item peeks in
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        when (orientation) {
            // Here width means the LayoutParams field, while getHorizontalSpace reads the
            // manager's own width. For a 1080 px list with 40 px padding on each side, items
            // become (1080 - 80) * 0.7 = 700 px wide.
            HORIZONTAL -> width = (getHorizontalSpace() * ratio).roundToInt()
            VERTICAL -> height = (getVerticalSpace() * ratio).roundToInt()
        }
        return this
    }

    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }
}
