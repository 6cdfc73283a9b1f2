/*
 * Wraps a Maps value with a favorite flag, and every Maps member forwards to it.
 */
package ua.com.sydetix.domain.model.maps

data class MapsModel(
    val map: Maps,
    var isFavorite: Boolean
) : Maps by map {
    companion object {
        fun MapsModel.transformImages() = apply {
            // Turns each image name into a path of base, category, id and name, with the base
            // taken from maps.images.url or else the default.
            seedImgs = seedImgs.map { imageEndPoint ->
                "${System.getProperty("maps.images.url", "https://maps.api.example/funcraft-maps/")}$seedCategory/$seedId/$imageEndPoint"
            }
        }
    }
}
