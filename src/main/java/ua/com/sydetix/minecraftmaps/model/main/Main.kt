/*
 * Sealed hierarchy with four variants carrying maps, categories or text; the left-aligned text
 * variant also holds a category string, and a when over Main can be exhaustive.
 */
package ua.com.sydetix.minecraftmaps.model.main

import ua.com.sydetix.domain.model.category.CategoryModel
import ua.com.sydetix.domain.model.maps.MapsModel

sealed class Main {
    data class Model(
        val list : List<MapsModel>
    ) : Main()

    data class TextCenter(
        val text : String
    ) : Main()

    data class TextLeft(
        val text : String,
        val category : String
    ) : Main()

    data class Category(
        val list: List<CategoryModel>
    ) : Main()
}
