/*
 * Wraps a single resource URL read from the item_rsc_url key, empty by default.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class DecorationConfig (
    @SerializedName("item_rsc_url") val itemUrl:String = "" )
