/*
 * One shop entry with id, image, SKU and type; only price is mutable.
 */
package ua.com.sydetix.minecraftmaps.model.shop

import ua.com.sydetix.minecraftmaps.ui.shop.ShopFragment

data class ShopModel(
    val id: Int,
    val image: Int,
    var price: String,
    val sku: String,
    val type: ShopFragment.ShopType
)
