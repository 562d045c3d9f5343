/*
 * Gson-mapped is_part_open flag, made Serializable so it can travel through Java serialization.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartOpenConfig(

    @SerializedName("is_part_open")
    val isPartOpen: Boolean
) : Serializable
