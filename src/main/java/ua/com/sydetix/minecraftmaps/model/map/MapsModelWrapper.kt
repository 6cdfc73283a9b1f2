/*
 * Holds map data as a Parcelable that also implements Maps; the secondary constructor builds one
 * from a MapsModel.
 */
package ua.com.sydetix.minecraftmaps.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.sydetix.domain.model.maps.Maps
import ua.com.sydetix.domain.model.maps.MapsModel

/**
 * Parcelize generates the Parcel code from the primary constructor's properties only.
 */
@Parcelize
data class MapsModelWrapper(
    override var seedId: Int,
    override var seedImgs: List<String>,
    override var seedName: String,
    override var seedFile: String,
    override var seedCategory: String,
    override var seedDesc: String,
    override var seedDownload: String,
    override var seedFileSize : String,
    override var seedCost : Int
) : Maps, Parcelable{
    /**
     * Copies all nine properties by name, so any new property needs a line here too.
     */
    constructor(
        maps : MapsModel
    ) : this(
        seedId = maps.seedId,
        seedImgs = maps.seedImgs,
        seedName = maps.seedName,
        seedFile = maps.seedFile,
        seedCategory = maps.seedCategory,
        seedDesc = maps.seedDesc,
        seedDownload = maps.seedDownload,
        seedFileSize = maps.seedFileSize,
        seedCost = maps.seedCost
    )
}
