package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an upload request: the name the file gets on the server, and the address
 * the file's bytes are PUT to.
 */
data class CheckUpload(
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("url_put")
    val urlPut: String? = null
)
