/*
 * Holds a single nullable specie_incr string parsed by Gson.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName

data class Specie(
    @SerializedName("specie_incr")
    val specieIncr: String?
)
