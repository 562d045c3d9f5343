/*
 * A country name and code pair with a mutable check flag.
 */
package jalsazo.camvideo.live.lib_commons.model

data class ImageWallCountryData(
    val name: String,
    val code: String
){
    /**
     * It is declared outside the constructor, so the generated equals, hashCode and copy ignore
     * it.
     */
    var isCheck = false
}
