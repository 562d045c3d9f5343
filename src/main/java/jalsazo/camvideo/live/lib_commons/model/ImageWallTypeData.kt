/*
 * Groups an integer type with optional tag and country lists that stay null unless given.
 */
package jalsazo.camvideo.live.lib_commons.model

data class ImageWallTypeData(
    val type: Int,
    val imageWallTagDataList: List<ImageWallTagData>? = null,
    val imageWallCountryDataList: List<ImageWallCountryData>? = null
) {
}
