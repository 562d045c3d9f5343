/*
 * Gson-mapped choice with its content text and option id, both declared as non-null strings.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class Option(

	@field:SerializedName("content")
	val content: String,

	@field:SerializedName("option_id")
	val optionId: String
)
