/*
 * Plain data for one category: an Int image, a text and a category string.
 */
package ua.com.sydetix.domain.model.category

data class CategoryModel(val image: Int, val text: String, val category: String)
