/*
 * Immutable holder for one license entry: its title, text and link.
 */
package ua.com.sydetix.minecraftmaps.model.licenses

data class LicensesModel(
    val title : String,
    val text : String,
    val link : String
)
