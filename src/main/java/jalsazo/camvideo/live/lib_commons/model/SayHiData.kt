/*
 * Holds one nullable message text, read by Gson from "r_msg".
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class SayHiData(@SerializedName("r_msg") val content: String?)
