/*
 * A serializable set of image URLs for a chat bubble frame: one background plus four corner
 * pieces, each nullable and mapped from snake_case JSON keys.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ChatFrameRsc(
    @SerializedName("background_url")
    val bgUrl: String? = null,
    @SerializedName("upper_left_url")
    val upperLeftUrl: String? = null,
    @SerializedName("upper_right_url")
    val upperRightUrl: String? = null,
    @SerializedName("lower_left_url")
    val lowerLeftUrl: String? = null,
    @SerializedName("lower_right_url")
    val lowerRightUrl: String? = null,

    ) : Serializable
