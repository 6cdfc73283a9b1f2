/*
 * Mutable fields of one seed map, with the same nine names as the MapsApiModel table columns.
 */
package ua.com.sydetix.domain.model.maps

interface Maps {
    var seedId: Int
    var seedImgs: List<String>
    var seedName: String
    var seedFile: String
    var seedCategory: String
    var seedDesc: String
    var seedDownload: String
    var seedFileSize: String
    var seedCost: Int
}
