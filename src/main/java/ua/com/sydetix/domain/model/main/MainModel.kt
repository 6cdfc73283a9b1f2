/*
 * Groups map entries into six lists, one per section, and each list can be swapped whole.
 */
package ua.com.sydetix.domain.model.main

import ua.com.sydetix.domain.model.maps.MapsModel

data class MainModel(
    var premium: List<MapsModel>,
    var bestParkour: List<MapsModel>,
    var bestSurvival: List<MapsModel>,
    var bestAdventure: List<MapsModel>,
    var bestMiniGames: List<MapsModel>,
    var bestCreation: List<MapsModel>
)
