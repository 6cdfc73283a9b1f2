/*
 * Describes one map entry in its JSON form and implements Maps with the same nine seed fields. The
 * secondary constructor copies every field from a MapsModel, turning the domain object back into
 * this API shape.
 */
package ua.com.sydetix.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.com.sydetix.domain.model.maps.Maps
import ua.com.sydetix.domain.model.maps.MapsModel

/**
 * No field has a default or is nullable, so the generated adapter throws if any key is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class MapsApiModel(
    @Json(name = "seed_id")
    override var seedId: Int,
    @Json(name = "seed_imgs")
    override var seedImgs: List<String>,
    @Json(name = "seed_name")
    override var seedName: String,
    @Json(name = "seed_file")
    override var seedFile: String,
    @Json(name = "seed_category")
    override var seedCategory: String,
    @Json(name = "seed_desc")
    override var seedDesc: String,
    @Json(name = "seed_download")
    override var seedDownload: String,
    @Json(name = "seed_file_size")
    override var seedFileSize: String,
    @Json(name = "seed_cost")
    override var seedCost: Int
) : Maps {
    /**
     * seedImgs is assigned by reference, so this object and the source share the same list
     * instance.
     */
    constructor(maps: MapsModel) : this(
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
