/*
 * Holds the map catalogue's base address and the JSON path for each category as compile-time
 * constants, read through the companion object without creating an instance.
 */
package ua.com.sydetix.data.network

class MapsNetworkConst {
    companion object {
        /**
         * The trailing slash lets the relative paths below resolve beneath this directory.
         */
        const val BASE_URL = "https://content.example/maps/"
        const val ADVENTURE_URL = "adventure/adventure.json"
        const val CREATION_URL = "creation/creation.json"
        const val MAIN_URL = "maps-main.json"
        const val MINI_GAMES_URL = "mini-games/mini-games.json"
        const val PARKOUR_URL = "parkour/parkour.json"
        const val PVP_URL = "pvp/pvp.json"
        const val SURVIVAL_URL = "survival/survival.json"
        const val PREMIUM_URL = "premium/premium.json"

    }
}
