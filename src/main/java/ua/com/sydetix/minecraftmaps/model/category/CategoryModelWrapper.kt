package ua.com.sydetix.minecraftmaps.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.sydetix.domain.model.category.CategoryModel

/**
 * A category tile that can travel in an intent; isActive marks the highlighted tile.
 */
@Parcelize
data class CategoryModelWrapper(
    val image: Int,
    val text: String,
    val category: String,
    var isActive: Boolean = false
) : Parcelable {
    constructor(categoryModel: CategoryModel, isActive: Boolean) : this(
        categoryModel.image,
        categoryModel.text,
        categoryModel.category,
        isActive
    )
}
