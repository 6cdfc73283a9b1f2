/*
 * Holds the home-screen payload: six lists of maps, each read from its snake_case key by a
 * Moshi-generated adapter. All fields are non-null, so a missing or null key fails parsing.
 */
package ua.com.sydetix.data.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.com.sydetix.data.model.map.MapsApiModel

@JsonClass(generateAdapter = true)
data class MainApiModel(
    @Json(name = "premium")
    var premium: List<MapsApiModel>,
    @Json(name = "best_parkour")
    var bestParkour: List<MapsApiModel>,
    @Json(name = "best_survival")
    var bestSurvival: List<MapsApiModel>,
    @Json(name = "best_adventure")
    var bestAdventure: List<MapsApiModel>,
    @Json(name = "best_mini_games")
    var bestMiniGames: List<MapsApiModel>,
    @Json(name = "best_creation")
    var bestCreation: List<MapsApiModel>
)
