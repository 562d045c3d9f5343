/*
 * Holds one record entry whose three fields match JSON keys by name.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class RecordInfo(
    val date: Long?,
    val specie: String?,
    val type: String?

)
