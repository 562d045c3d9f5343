/*
 * Pairs a tag string with a display string, and both are required.
 */
package jalsazo.camvideo.live.lib_commons.model

data class ImageWallTagData(
    val tag: String,
    val display: String
)
